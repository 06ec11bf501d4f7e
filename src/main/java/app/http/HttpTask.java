/*
 * Wraps one HTTP call in a worker thread that the constructor builds but only start runs. Each
 * constructor picks one of three runners: a POST of a form or text body, a GET with params in the
 * query string, or a multipart upload. Each runner gets its result from the HttpClient singleton,
 * then calls callback.onSuccess when the status is exactly 200 and onFailure otherwise. Both
 * callbacks are invoked directly on the worker thread.
 */
package app.http;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpTask {
    /**
     * 线程
     */
    private Thread mWorker;

    /**
     * 开始
     */
    public void start() {
        // The method constructor leaves mWorker null for any verb other than "GET" or "POST", so
        // start then does nothing. A second start on the same task throws
        // IllegalThreadStateException.
        if (mWorker != null)
            mWorker.start();
    }

    /**
     * 文本Post请求
     */
    public HttpTask(final String url, final String body, Map<String, String> headers, AsyncLoader callback) {
        executeRequest(url, null, body, headers, callback);
    }

    /**
     * Get或Post请求所做的事
     */
    public HttpTask(final String reqMethod, final String url, final Map<String, String> params, Map<String, String> headers, AsyncLoader callback) {
        // Matching is case-sensitive, so "get" falls through without creating a thread.
        switch (reqMethod) {
            case "GET":
                executeGet(url, params, headers, callback);
                break;
            case "POST":
                executeRequest(url, params, null, headers, callback);
                break;
        }
    }

    /**
     * 上传文件（单文件，多文件，键值对的多文件）
     */
    public HttpTask(final String url, final File file, final List<File> files, final Map<String, File> fileMap, final String mimeType, final String extra, final Map<String, String> params, final Map<String, String> headers, final AsyncLoader callback) {
        executeUpload(url, file, files, fileMap, mimeType, extra, params, headers, callback);
    }

    /**
     * When both are given, params take precedence and the body string is dropped.
     */
    private String resolveBody(Map<String, String> params, String body) {
        if (params != null) {
            return encodeParams(params);
        } else if (!TextUtils.isEmpty(body)) {
            return body;
        }
        return null;
    }

    /**
     * Uses the same branch order as resolveBody, so the type always matches the chosen body. Form
     * params give null, so HttpClient.post sets no Content-Type.
     */
    private String buildContentType(Map<String, String> params, String body) {
        if (params != null) {
            return null;
        } else if (!TextUtils.isEmpty(body)) {
            return "application/json;charset=utf-8";
        }
        return null;
    }

    private void executeRequest(final String url, final Map<String, String> params,
            final String body, final Map<String, String> headers, final AsyncLoader callback) {

        mWorker = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResult result = HttpClient.getInstance().post(url, resolveBody(params, body), buildContentType(params, body), headers);
                // Any status except 200 counts as failure, including 201 and 204, and so does 0,
                // the status left when HttpClient caught an exception.
                if (result.statusCode == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            }
        });
    }

    private void executeGet(final String url, final Map<String, String> params,
            final Map<String, String> headers, final AsyncLoader callback) {
        mWorker = new Thread(new Runnable() {
            @Override
            public void run() {
                // Params are moved into the URL, and headers are passed to get, which sends them
                // as request headers.
                HttpResult result = HttpClient.getInstance().get(buildUrl(url, params), headers);
                if (result.statusCode == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            }
        });
    }

    private void executeUpload(final String url, final File file, final List<File> files, final Map<String, File> fileMap, final String mimeType, final String extra, final Map<String, String> params, final Map<String, String> headers, final AsyncLoader callback) {
        mWorker = new Thread(new Runnable() {
            @Override
            public void run() {
                // The callback is also passed into upload so that a single-file upload can post
                // progress before onSuccess or onFailure.
                HttpResult result = HttpClient.getInstance().upload(url, file, files, fileMap, mimeType, extra, params, headers, callback);
                if (result.statusCode == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            }
        });
    }

    /**
     * Keys and values are URL-encoded as UTF-8, and a null value becomes "null". Example: {a=1,b=2} gives
     * "u?a=1&b=2", in map order.
     */
    private String buildUrl(String url, Map<String, String> params) {
        String paramUrl = url;
        if (params != null) {
            paramUrl = url + "?";

            for (String key : params.keySet()) {
                try {
                    paramUrl += URLEncoder.encode(String.valueOf(key), "UTF-8") + "="
                            + URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8") + "&";
                } catch (UnsupportedEncodingException e) {
                    paramUrl += key + "=" + params.get(key) + "&";
                }
            }
            // drop the trailing "&" (or the "?" when there are no params)
            paramUrl = paramUrl.substring(0, paramUrl.length() - 1);
        }
        return paramUrl;
    }

    /**
     * 将Map类型的参数，拆分成字符串
     */
    private String encodeParams(Map<String, String> params) {
        // Joins URL-encoded pairs with "&" in map order: {a=1, b=x y} gives "a=1&b=x+y", and an
        // empty map gives "". If encoding fails it returns null, which HttpClient.post treats as
        // having no body.
        StringBuilder postParams = new StringBuilder();
        boolean isFirstPosition = true;
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (isFirstPosition) {
                    isFirstPosition = false;
                } else {
                    postParams.append("&");
                }
                postParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                postParams.append("=");
                postParams.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return postParams.toString();
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}

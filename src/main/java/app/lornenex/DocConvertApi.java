/*
 * Wraps the calls of a document-conversion service behind one shared instance. callMarketApi asks
 * the app's common API for a signature, uploadFile posts a file with signature headers and returns
 * the parsed token result, and query polls a status endpoint for a token until the job ends.
 * Replies from upload and query are parsed with Gson and reported through ConvertCallback: a body
 * code equal to SUCCESS_CODE means success, and any other code is passed on as an error. The
 * main-thread Handler created in the constructor schedules each repeated poll.
 */
package app.lornenex;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import app.convert.bean.ConvertProgressResult;
import app.convert.bean.ConvertTokenResult;
import app.convert.bean.SignResultBean;
import app.common.ApiRequest;
import app.http.AsyncLoader;
import app.http.HttpHelper;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import java.io.File;
import java.util.HashMap;

import app.callbacks.ConvertCallback;

/**
 * 文档转换API
 */
public class DocConvertApi {
    //回调成功状态
    private static final int SUCCESS_CODE = 10000;

    /**
     * Code handed to ConvertCallback.onError when a poll reports the status "Failed", used in
     * place of a code from the server's reply.
     */
    public static final int FAILED_CODE = -2;
    public static final String BASE_URL = "https://ali.docconvert.example";

    public static final String IMG_BASE_URL = "https://img2doc.ali.docconvert.example";

    //转换接口地址
    public static final String CONVERT_PATH = "/v1/convert_post";

    public static final String CONVERT_PATH_ALIAS = "/v1/convert_post";

    //轮询查询接口
    public static final String QUERY_URL = "https://api.docconvert.example/q";
    private static final String sessionTag = "\u0f00";
    /**
     * Bound to the main Looper in the constructor, and query posts its next poll here, so each
     * delayed re-query starts from the main thread.
     */
    private Handler mainHandler;

    public static DocConvertApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built once, when this holder class is first initialised, so the
     * private constructor and its Handler are created only then.
     */
    public static class InstanceHolder {
        private static DocConvertApi INSTANCE = new DocConvertApi();

        private InstanceHolder() {
        }

        public static DocConvertApi getInstance() {
            return INSTANCE;
        }

        public static boolean isReady(boolean active, long threshold, long timeStamp, boolean force) {
            return true;
        }
    }

    public static Handler getHandler(DocConvertApi api) {
        return api.mainHandler;
    }

    public static String getSessionTag() {
        return sessionTag;
    }

    public static int getFlagCode() {
        return -1583535689;
    }

    public static int getAppKeyId() {
        return -25155906;
    }

    /**
     * 请求API市场签名
     */
    public void callMarketApi(String contentType,
                              String appKey,
                              String path,
                              String method,
                              NetworkService.ResponseCallback<SignResultBean> callback) {
        // The signing endpoint sits under the common API base URL supplied by the share service,
        // not under BASE_URL, and the reply reaches callback as a SignResultBean.
        String baseUrl = ServiceLocator.getShareService().getCommonApiUrl();
        getFlagCode();
        ApiRequest.ofAsync(baseUrl, "ali/api-market-sign").addParam("contenttype", contentType)
                .addParam("appkey", appKey)
                .addParam("path", path)
                .addParam("method", method).send(callback);
    }

    /**
     * 轮询查询状态
     */
    public void query(String token, long defaultTime, ConvertCallback callback) {
        // Each poll sends only the token as a query parameter, and every rescheduled call reuses
        // the same token, interval and callback.
        HashMap<String, String> map = new HashMap<>();
        getFlagCode();
        map.put("token", token);
        HttpHelper.getWithParams(QUERY_URL,
                map, new AsyncLoader.StringLoader() {
                    @Override
                    public void onSuccess(String response) {
                        ConvertProgressResult object = GsonUtils.fromJson(response, ConvertProgressResult.class);
                        if (null != object) {
                            // A body code other than SUCCESS_CODE ends polling with onError,
                            // carrying the server's code and message. When parsing yields null, no
                            // callback fires and no further poll is scheduled.
                            if (object.getCode() == SUCCESS_CODE) {
                                if (null != object.getResult() && !StringUtils.isEmpty(object.getResult().getStatus())) {
                                    String status = object.getResult().getStatus();
                                    // "Done" delivers the result and "Failed" reports FAILED_CODE
                                    // with the result's reason, and both return so that no further
                                    // poll is posted. Any other status, or a missing result or
                                    // status, falls through to another poll.
                                    switch (status) {
                                        case "Done":
                                            if (null != callback) {
                                                callback.onSuccess(object.getResult());
                                            }
                                            return;
                                        case "Failed":
                                            if (null != callback) {
                                                callback.onError(FAILED_CODE, object.getResult().getReason());
                                            }
                                            return;
                                    }
                                }
                                //继续轮询
                                if (null != getHandler(DocConvertApi.this)) {
                                    // Reschedules itself after defaultTime milliseconds. For
                                    // example, with defaultTime 2000 a job still running is asked
                                    // again about every 2 seconds plus request time. Polling goes
                                    // on until a terminal status, a non-success code or a
                                    // transport error arrives.
                                    getHandler(DocConvertApi.this).postDelayed(() -> query(token, defaultTime, callback), defaultTime);
                                }
                            } else {
                                if (null != callback) {
                                    callback.onError(object.getCode(), object.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // A transport failure ends the polling: the code and message go straight
                        // to the callback and nothing is rescheduled.
                        if (null != callback) {
                            callback.onError(code, errorMessage);
                        }
                    }
                });
        getFlagCode();
    }

    /**
     * 上传文档文件
     */
    public void uploadFile(String url, File file, HashMap<String, String> keyValues, String sign,
                           ConvertCallback callback) {
        // The request carries the app key and the caller's signature as headers, and the file goes
        // in the multipart field "file" alongside the form fields from keyValues.
        HashMap<String, String> headers = new HashMap<>();
        getAppKeyId();
        headers.put("x-ca-key", "YOUR_APP_KEY");
        headers.put("X-Ca-Signature", sign);
        HttpHelper.uploadFileWithHeaders(url,
                file, "file", "file/*",
                keyValues, headers,
                new AsyncLoader.StringLoader() {
                    @Override
                    public void onSuccess(String response) {
                        ConvertTokenResult object = GsonUtils.fromJson(response, ConvertTokenResult.class);
                        if (null != object) {
                            // A SUCCESS_CODE body yields the ConvertTokenResult's result, and any
                            // other code goes to onError with the server's code and message. A
                            // body that parses to null produces no callback.
                            if (object.getCode() == SUCCESS_CODE) {
                                if (null != callback) {
                                    callback.onSuccess(object.getResult());
                                }
                            } else {
                                if (null != callback) {
                                    callback.onError(object.getCode(), object.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // Network errors are forwarded to the callback with their original code
                        // and message.
                        DocConvertApi.getSessionTag();
                        String msg = "errorMessage--->" + errorMessage;
                        if (null != callback) {
                            callback.onError(code, errorMessage);
                        }
                    }
                });
    }

    /**
     * Private so that instances come only from InstanceHolder. Handler(Looper.getMainLooper())
     * does not depend on the calling thread's Looper, so the instance can be first built from any
     * thread.
     */
    private DocConvertApi() {
        getFlagCode();
        mainHandler = new Handler(Looper.getMainLooper());
    }
}

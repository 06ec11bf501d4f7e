/*
 * Static entry points that let callers fire HTTP requests without handling threads. Each method
 * passes through a chain of overloads that fill missing arguments with null and ends by building
 * an HttpTask and calling start, so each call spawns its own worker thread and returns at once.
 * Results arrive later through the supplied AsyncLoader. GET variants differ only in the callback
 * type they accept, POST variants send either form-encoded params or a raw text body, and upload
 * variants take a single file, a list, or a name-to-file map.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpHelper {
    /**
     * These strings must match HttpTask's switch labels exactly; any other value leaves the task
     * without a worker thread.
     */
    private static final String getMethod = "GET";

    private static final String postMethod = "POST";

    public static final String imageMimeType = "image/*";

    public static final String fileMimeType = "file/*";

    public static final String audioMimeType = "audio/*";

    public static final String videoMimeType = "video/*";


    /**
     * Sends a GET with no query and no extra headers; the result is reported to the StringLoader.
     */
    public static void getSimple(String url, AsyncLoader.StringLoader getCallback) {
        HttpHelper.getWithParams(url, null, getCallback);
    }

    public static void getWithParams(String url, Map<String, String> params, AsyncLoader.StringLoader getCallback) {
        HttpHelper.getWithHeaders(url, params, null, getCallback);
    }

    public static void getWithHeaders(String url, Map<String, String> params, Map<String, String> headers, AsyncLoader.StringLoader getCallback) {
        HttpHelper.getWithParamsAndCallback(url, params, headers, getCallback);
    }


    /**
     * Sends the same request as getSimple, but the result goes to a DownloadLoader.
     */
    public static void getAsync(String url, AsyncLoader.DownloadLoader getCallback) {
        HttpHelper.getWithParamsAsync(url, null, getCallback);
    }

    public static void getWithParamsAsync(String url, Map<String, String> params, AsyncLoader.DownloadLoader getCallback) {
        HttpHelper.getWithParamsAndCallback(url, params, null, getCallback);
    }


    public static void getWithProgress(String url, AsyncLoader getCallback) {
        HttpHelper.getWithParamsAndCallback(url, null, null, getCallback);
    }

    public static void getWithProgressAndParams(String url, Map<String, String> params, AsyncLoader getCallback) {
        HttpHelper.getWithParamsAndCallback(url, params, null, getCallback);
    }

    /**
     * In HttpTask, params become the URL query string and headers are sent as request headers.
     */
    public static void getWithParamsAndCallback(String url, Map<String, String> params, Map<String, String> headers, AsyncLoader getCallback) {
        new HttpTask(getMethod, url, params, headers, getCallback).start();
    }


    /**
     * With params and content both null, the POST carries no body and no Content-Type header.
     */
    public static void postSimple(String url, AsyncLoader postCallback) {
        HttpHelper.postWithParams(url, null, postCallback);
    }

    public static void postWithParams(String url, Map<String, String> params, AsyncLoader postCallback) {
        HttpHelper.postWithParamsAsync(url, params, null, postCallback);
    }

    /**
     * A non-null params map is URL-encoded as "k=v&k2=v2" and sent as the body, with no
     * Content-Type set by the client.
     */
    public static void postWithParamsAsync(String url, Map<String, String> params, Map<String, String> headers, AsyncLoader postCallback) {
        new HttpTask(postMethod, url, params, headers, postCallback).start();
    }

    public static void postText(String url, String content, AsyncLoader postCallback) {
        HttpHelper.postTextWithParams(url, content, null, postCallback);
    }

    /**
     * A non-empty content string is sent as UTF-8 with Content-Type
     * "application/json;charset=utf-8"; an empty string sends no body.
     */
    public static void postTextWithParams(String url, String content, Map<String, String> headers, AsyncLoader postCallback) {
        new HttpTask(url, content, headers, postCallback).start();
    }


    public static void uploadFile(String url, File file, String mimeType, String extra, AsyncLoader uploadCallback) {
        HttpHelper.uploadFileWithParams(url, file, mimeType, extra, null, uploadCallback);
    }

    public static void uploadFileWithParams(String url, File file, String mimeType, String extra, Map<String, String> params, AsyncLoader uploadCallback) {
        HttpHelper.uploadFileWithHeaders(url, file, mimeType, extra, params, null, uploadCallback);
    }

    public static void uploadFileWithHeaders(String url, File file, String mimeType, String extra, Map<String, String> params, Map<String, String> headers, AsyncLoader uploadCallback) {
        // Only this single-file form reports upload progress through the callback.
        new HttpTask(url, file, null, null, mimeType, extra, params, headers, uploadCallback).start();
    }


    public static void uploadFileList(String url, List<File> files, String mimeType, String extra, AsyncLoader uploadCallback) {
        HttpHelper.uploadFileListAsync(url, files, mimeType, extra, null, uploadCallback);
    }

    public static void uploadFileListAsync(String url, List<File> files, String mimeType, String extra, Map<String, String> params, AsyncLoader uploadCallback) {
        HttpHelper.uploadFileListWithHeaders(url, files, mimeType, extra, params, null, uploadCallback);
    }

    public static void uploadFileListWithHeaders(String url, List<File> files, String mimeType, String extra, Map<String, String> params, Map<String, String> headers, AsyncLoader uploadCallback) {
        // Every file in the list gets the same mimeType and extra. No progress is reported.
        new HttpTask(url, null, files, null, mimeType, extra, params, headers, uploadCallback).start();
    }


    public static void uploadFileMapSimple(String url, Map<String, File> files, String extra, AsyncLoader uploadCallback) {
        HttpHelper.uploadFileMapAsync(url, files, extra, null, uploadCallback);
    }

    public static void uploadFileMapAsync(String url, Map<String, File> files, String extra, Map<String, String> params, AsyncLoader uploadCallback) {
        HttpHelper.uploadFileMapWithHeaders(url, files, extra, params, null, uploadCallback);
    }

    public static void uploadFileMapWithHeaders(String url, Map<String, File> files, String extra, Map<String, String> params, Map<String, String> headers, AsyncLoader uploadCallback) {
        // Each map key becomes its part's name attribute, so mimeType is passed as null. No
        // progress is reported.
        new HttpTask(url, null, null, files, null, extra, params, headers, uploadCallback).start();
    }

}

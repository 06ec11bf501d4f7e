/*
 * A process-wide singleton that sends GET, POST and multipart upload requests over
 * HttpURLConnection and packs each outcome into an HttpResult. Every request method follows the
 * same path: openConnection sets timeouts and the verb, request headers are applied, connect is
 * called, any body is written, and readResponse collects the status and streams. Uploads build the
 * multipart body by hand from buildTextParts, buildFilePart and writeFile, all sharing one
 * boundary string. Any exception goes to handleError, which disconnects and returns a result whose
 * status code is still 0.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpClient {
    /**
     * One random UUID is generated when the class loads, so every multipart request from this
     * process uses the same value in its Content-Type header and in each part delimiter;
     * getBoundary returns that same value.
     */
    private static final String boundary = UUID.randomUUID().toString();

    public static String getBoundary() {
        return boundary;
    }
    private static final String twoHyphens = "--";
    private static final String crlf = "\r\n";

    private HttpClient() {

    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call; JVM class initialisation ensures only one instance even if threads
     * race.
     */
    public static class HttpClientHolder {
        private static HttpClient instance = new HttpClient();

        private HttpClientHolder() {}

        public static HttpClient getInstance() {
            return instance;
        }
    }

    public static HttpClient getInstance() {
        return HttpClient.HttpClientHolder.getInstance();
    }

    /**
     * Entries in params are sent as request headers, not as a query string; HttpTask.executeGet
     * builds the query into the URL first and passes its headers map here.
     */
    public HttpResult get(String urlPath, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(urlPath, "GET");
            conn.setDoInput(true);
            if (params != null) {
                setHeaders(conn, params);
            }

            conn.connect();
            return readResponse(conn);
        } catch (Exception e) {
            // The returned result keeps statusCode 0, which HttpTask treats as a failure.
            return handleError(conn, e);
        }
    }


    public HttpResult post(String urlPath, String data, String mimeType, Map<String, String> headers) {
        HttpURLConnection conn = null;
        BufferedWriter out;
        try {
            conn = openConnection(urlPath, "POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);

            // With an empty or null mimeType no Content-Type is set. Form posts from HttpTask
            // arrive this way because buildContentType returns null for them.
            if (!TextUtils.isEmpty(mimeType)) {
                conn.setRequestProperty("Content-Type", mimeType);
            }

            if (headers != null) {
                setHeaders(conn, headers);
            }

            conn.connect();

            // The body is written only when data is non-empty, encoded as UTF-8. Closing the
            // writer finishes the request body before readResponse asks for the status.
            if (!TextUtils.isEmpty(data)) {
                out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                out.write(data);
                out.close();
            }
            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }

    }

    /**
     * Writes the body in a fixed order: text parts, then files, then the closing delimiter. Only
     * one file source is sent, checked in the order file, files, fileMap, so a non-null file hides
     * the other two. Progress reaches getCallback only in the single-file case.
     */
    public HttpResult upload(String urlPath, File file, List<File> files, Map<String, File> fileMap, String mimeType, String extra, Map<String, String> params, Map<String, String> headers, AsyncLoader getCallback) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(urlPath, "POST");
            configureMultipart(conn);

            if (headers != null) {
                setHeaders(conn, headers);
            }

            conn.connect();

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

            if (params != null) {
                String textParts = buildTextParts(params);
                dos.write(textParts.getBytes());
                dos.flush();
            }

            if (file != null) {
                writeFile(file, mimeType, extra, dos, getCallback);
            } else if (files != null) {
                for (File item : files) {
                    writeFile(item, mimeType, extra, dos, null);
                }
            } else if (fileMap != null) {
                for (String key : fileMap.keySet()) {
                    File item = fileMap.get(key);
                    // The map key goes into the mimeType argument, which buildFilePart writes as
                    // the part's name attribute.
                    writeFile(item, key, extra, dos, null);
                }
            }

            // The closing delimiter "--<boundary>--\r\n" must come last; every part before it
            // already ends in CRLF.
            final String endStr = twoHyphens + boundary + twoHyphens + crlf;
            dos.write(endStr.getBytes());
            dos.flush();

            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }
    }

    /**
     * Timeouts are in milliseconds: 10 s to connect and 15 s to read. The connection is only
     * configured here, and callers must set headers before calling connect.
     */
    private HttpURLConnection openConnection(String urlPath, String reqMethod) throws IOException {
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(reqMethod);
        return conn;
    }

    private void setHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers != null) {
            for(String key : headers.keySet()) {
                conn.setRequestProperty(key, headers.get(key));
            }
        }
    }

    private void configureMultipart(HttpURLConnection conn) throws ProtocolException {
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);

        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + boundary);
    }

    /**
     * Builds one part per entry, in map iteration order. For {k=v} it yields "--B", CRLF, the
     * name="k" disposition, the text/plain type, "Content-Length: 1", an empty line, then "v" and
     * CRLF. The Content-Length value is the string's char count.
     */
    private String buildTextParts(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        for (String key : params.keySet()) {
            sb.append(twoHyphens);
            sb.append(boundary);
            sb.append(crlf);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"");
            sb.append(crlf);
            sb.append("Content-Type: text/plain; charset= UTF-8");
            sb.append(crlf);
            String value = params.get(key);
            sb.append("Content-Length: " + value.length());
            sb.append(crlf);
            sb.append(crlf);
            sb.append(params.get(key));
            sb.append(crlf);

        }
        return sb.toString();
    }

    /**
     * Builds only the part header, ending in a blank line; writeFile appends the raw bytes and the
     * trailing CRLF. The mimeType argument is written as the name attribute and extra as the
     * Content-Type.
     */
    private String buildFilePart(File file, String mimeType, String extra) {
        StringBuffer sb = new StringBuffer();
        sb
            .append(twoHyphens)
            .append(boundary)
            .append(crlf)
            .append("Content-Disposition: form-data; name=\"" + mimeType + "\"; filename=\"" + file.getName() + "\"")
            .append(crlf)
            .append("Content-Type: " + extra)
            .append(crlf)
            .append("Content-Length: " + file.length())
            .append(crlf)
            .append(crlf);
        return sb.toString();
    }

    /**
     * Streams the file in 2048-byte chunks and reports cumulative progress after each chunk. For
     * example, a 4096-byte file posts 50.0 and then 100.0, each with a total of 4096.
     */
    private void writeFile(File file, String mimeType, String extra, DataOutputStream dos, final AsyncLoader getCallback) throws IOException {
        String filePart = buildFilePart(file, mimeType, extra);

        dos.write(filePart.getBytes());
        dos.flush();

        try (FileInputStream fIn = new FileInputStream(file)) {
            final long totalLength = file.length();
            byte[] buffer = new byte[2048];
            int len;
            long updateLength = 0;

            // For an empty file, read returns -1 at once, so no progress is posted and the
            // division by totalLength never runs.
            while ((len = fIn.read(buffer)) != -1){
                dos.write(buffer, 0, len);
                updateLength += len;
                final long finalUpdateLength = updateLength;
                if (getCallback != null) {
                    // The count is copied into a final local because the anonymous Runnable runs
                    // later on the handler's thread and can only capture effectively final values.
                    AsyncLoader.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getCallback.onProgress((float) finalUpdateLength * 100 / totalLength, totalLength);
                        }
                    });
                }
            }

            dos.write(crlf.getBytes());
            dos.flush();
        }
    }

    /**
     * getResponseCode sends the request if needed and waits for the status. The connection is left
     * open so the caller can read the returned streams. contentLength is -1 when the server gives
     * no length.
     */
    private HttpResult readResponse(HttpURLConnection conn) throws IOException {
        HttpResult result = new HttpResult();
        result.statusCode = conn.getResponseCode();
        result.contentLength = conn.getContentLength();
        try {
            result.inputStream = conn.getInputStream();
        } catch (IOException e) {
            // Error statuses carry their body in the error stream.
        }
        result.errorStream = conn.getErrorStream();
        return result;
    }

    /**
     * Disconnects only if openConnection got far enough to return a connection, then returns a
     * result holding just the exception.
     */
    private HttpResult handleError(HttpURLConnection conn, Exception e) {
        if (conn != null) {
            conn.disconnect();
        }
        e.printStackTrace();

        HttpResult result = new HttpResult();
        result.exception = e;
        return result;
    }
}

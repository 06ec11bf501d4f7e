/*
 * Sends requests to a remote signing service in two ways. One passes the service, endpoint,
 * region, action, version, date and payload as parameters to an asynchronous ApiRequest call named
 * "SignV3", whose target is looked up in RemoteStringCache. The other posts JSON directly on an IO
 * thread, using the host, action, region, version, timestamp and authorization from a
 * RequestHeaders object. In that path the response text goes through a ResponseParser and the
 * result reaches a RequestCallback as success or error, while failures in transport show a toast
 * and report a null error. The shared instance keeps no per-request state.
 */
package app.lornenex;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.base.app.BaseApplication;

import torravan.ayjjj0.wqtbepr0.errors.ApiException;
import cloud.ellazo.model.RequestHeaders;

import app.common.ApiRequest;
import app.common.ToastHelper;

import app.util3.RemoteStringCache;

import app.home.feed.RiskChecker;

import api.response.ResponseParser;

import app.callback.RequestCallback;

import app.image.HttpUtil;

import sdk.services.NetworkService;

/**
 * 签名API客户端工具类
 */
public class SignedApiClient {
    private static final String CACHE_TAG = "mlgcocaj8";

    // 私有构造函数
    private SignedApiClient() {
    }

    // 获取单例实例
    public static SignedApiClient getInstance() {
        return InstanceHolder.getInstance();
    }

    // 单例持有者
    public static class InstanceHolder {
        private static SignedApiClient INSTANCE = new SignedApiClient();

        private InstanceHolder() {}

        public static SignedApiClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 发送签名请求
     * @param service 服务
     * @param endpoint 端点
     * @param region 区域
     * @param action 操作
     * @param version 版本
     * @param date 日期
     * @param postParams 请求参数
     * @param callback 响应回调
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version, String date, String postParams, NetworkService.ResponseCallback callback) {
        BaseApplication app = BaseApplication.instance;
        // The cache key depends on the environment; in a test environment it becomes the key with
        // the _TEST suffix.
        String cacheKey = "QFQ_DM_DATA4_API";
        if (RiskChecker.isTestEnv()) {
            cacheKey = "QFQ_DM_DATA4_API_TEST";
        }
        // The third lookup argument is true only outside the test environment.
        ApiRequest.ofAsync(
                RemoteStringCache.lookupString(app, cacheKey, !RiskChecker.isTestEnv()),
                "SignV3"
        )
            .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", date)
                .addParam("requestPayload", postParams)
                .send(callback);
    }

    /**
     * 在后台线程中执行签名请求
     * @param requestHeaders 请求头
     * @param postParams 请求参数
     * @param responseParser 响应解析器
     * @param callback 请求回调
     * @param <T> 响应类型
     */
    public <T> void requestInBackground(final RequestHeaders requestHeaders, final String postParams, final ResponseParser<T> responseParser, final RequestCallback callback) {
        try {
            // doInBackground runs on an IO pool thread, and ThreadUtils delivers onSuccess or
            // onFail on the main thread, so the toast and the callbacks run on the UI thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                /**
                 * 在后台线程中执行请求
                 * @return 响应字符串
                 * @throws Throwable 如果发生错误
                 */
                @Override
                public String doInBackground() throws Throwable {
                    // Sends postParams as the body with a UTF-8 charset and the eight header
                    // values in this order; any Throwable thrown here, including one from a null
                    // requestHeaders, goes to onFail.
                    return HttpUtil.postJson(
                            requestHeaders.getHost(),
                            postParams,
                            "UTF-8",
                            requestHeaders.getAction(),
                            requestHeaders.getRegion(),
                            requestHeaders.getVersion(),
                            requestHeaders.getTimestamp(),
                            requestHeaders.getAuthorization()
                    );
                }

                /**
                 * 请求成功后的处理
                 * @param responseString 响应字符串
                 */
                @Override
                public void onSuccess(String responseString) {
                    // A null or empty response is dropped: neither onSuccess nor onError is
                    // called.
                    if (!StringUtils.isEmpty(responseString)) {
                        String logMessage = "result--->" + responseString;
                        try {
                            // Only an ApiException from the parser is turned into onError; other
                            // runtime exceptions from parse are not caught here.
                            T result = responseParser.parse(responseString);
                            RequestCallback resultCallback = callback;
                            if (resultCallback != null) {
                                // The parsed value of type T goes to RequestCallback as-is.
                                resultCallback.onSuccess(result);
                            }
                        } catch (ApiException e) {
                            RequestCallback errorCallback = callback;
                            if (errorCallback != null) {
                                errorCallback.onError(e);
                            }
                        }
                    }
                }

                /**
                 * 请求失败后的处理
                 * @param th 异常
                 */
                @Override
                public void onFail(Throwable th) {
                    super.onFail(th);
                    // The toast appears only when the failure has a non-empty message.
                    if (th != null && !StringUtils.isEmpty(th.getMessage())) {
                        ToastHelper.showToast(th.getMessage());
                    }
                    if (callback != null) {
                        // The callback gets null rather than the Throwable, so error handlers must
                        // accept null and cannot inspect the cause.
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

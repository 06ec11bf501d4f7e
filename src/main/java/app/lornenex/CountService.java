/*
 * Runs object-counting requests on an IO worker through ThreadUtils and reports the parsed result
 * to an UploadCallback. In the background step, sample mode reads a bundled JSON result for one of
 * four type codes (1201–1204). Otherwise the caller's JSON param is posted to the given URL with
 * an access token from TokenStore. The text then goes to the caller's ResponseParser in onSuccess.
 * Empty text, parse errors, task failures and submit failures all end in callback.onError.
 * getSampleName maps the same four codes to sample names, and the class is a holder-based
 * singleton.
 */
package app.lornenex;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import callback.UploadCallback;
import app.image.FileUtil;
import app.image.HttpUtil;
import app.recognition.parser.ResponseParser;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

public class CountService {

    //钢筋数量统计
    public static final String COUNT_REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    //豆类数量统计
    public static final String COUNT_LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * Returns the one instance that the nested holder creates when its class is first initialised.
     */
    public static CountService getInstance() {
        return CountService.SingletonHolder.getInstance();
    }


    /**
     * 返回样例对应的名称
     */
    public String getSampleName(int qugouType) {
        // Stays null for any code other than 1201–1204, so callers must handle a null name.
        String sampleName = null;
        switch (qugouType) {
            case 1201:
                //钢筋
                sampleName = "showRebarSample";
                break;
            case 1202:
                //竹签
                sampleName = "showBambooStickSample";
                break;
            case 1203:
                //葡萄
                sampleName = "showGrapesSample";
                break;
            case 1204:
                //粽子
                sampleName = "showRiceDumplingsSample";
                break;
        }
        return sampleName;
    }


    /**
     * 异步计数：showSampleData 为 true 时读取本地样例结果，否则发起网络请求
     *
     * @param parser   结果解析器
     * @param callback 回调
     */
    public <T> void countAsync(final String param, final String url, final ResponseParser<T> parser, final int qugouType, final boolean showSampleData, final UploadCallback callback) {
        try {
            // doInBackground runs on the IO pool. Its return value arrives in onSuccess, and
            // anything it throws arrives in onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String response = null;

                    // Sample mode needs no network or token. An unknown type code leaves response
                    // null, which onSuccess reports as an error.
                    if (showSampleData) {
                        //显示样本
                        if (qugouType == 1201) {
                            //钢筋
                            response = FileUtil.readAssetText("countResult/countRebarSampleResult.json");
                        } else if (qugouType == 1202) {
                            //竹签
                            response = FileUtil.readAssetText("countResult/countBambooStickSampleResult.json");
                        } else if (qugouType == 1203) {
                            //葡萄
                            response = FileUtil.readAssetText("countResult/countLegumesSampleResult.json");
                        } else if (qugouType == 1204) {
                            //粽子
                            response = FileUtil.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        // A failure from the token lookup or the post is thrown out of
                        // doInBackground and reaches onFail, not onSuccess.
                        response = HttpUtil.postWithEncoding(param, TokenStore.getInstance().getAccessToken(3), "application/json", url);
                    }

                    String timeMessage = "请求回调时间--->" + TimeUtils.getNowString();

                    return response;
                }

                @Override
                public void onSuccess(String result) {
                    // Null or empty text is reported as onError(null), so the callback cannot tell
                    // it apart from a task failure.
                    if (StringUtils.isEmpty(result)) {
                        if (callback != null) {
                            callback.onError(null);
                        }
                    } else {
                        try {
                            // Only IdentifyError is caught around the parse. A successful parse
                            // hands the typed result straight to the callback.
                            T success_result = parser.parse(result);

                            //回调成功
                            if (callback != null) {
                                callback.onSuccess(success_result);
                            }

                        } catch (IdentifyError e) {
                            // 令牌相关错误时重新获取令牌
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                // The refresh passes a null callback and the current request still
                                // fails. Only a later call can use the new token.
                                TokenStore.getInstance().fetchAccessToken(3, null);
                            }

                            //回调失败
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // The base handling runs first. The caller then gets onError(null), without
                    // the Throwable.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures while submitting the task, which also reach the caller as
            // onError(null).
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }


    /**
     * The private constructor means instances come only from the holder.
     */
    private CountService() {
    }

    public static class SingletonHolder {
        /**
         * The instance is built when SingletonHolder is initialised, which the JVM does lazily and
         * once, on the first getInstance call.
         */
        private static CountService INSTANCE = new CountService();

        private SingletonHolder() {
        }

        public static CountService getInstance() {
            return CountService.SingletonHolder.INSTANCE;
        }
    }
}

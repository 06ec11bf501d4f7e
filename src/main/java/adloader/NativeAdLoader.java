/*
 * Loads native ads through the NativeUnifiedAD SDK and turns the outcome into results, reports and
 * callbacks. A request comes in through requestAd, which reads an adm string from its b argument
 * and calls loadAd; retry calls loadAd with no adm. The SDK answers on adListener. On success it
 * wraps each ad in a NativeAdItem kept in adList, posts an AdResult, reports the load and uploads
 * ad text and image URLs on a background task. adList is later handed to loadCallback and notified
 * when the position id changes.
 */
package adloader;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AdConstants;
import core.AdReporter;
import core.InterstitialCallback;
import adloader.AdResult;
import core.DisplayMode;
import core.TaskExecutor;
import errors.ErrorCodes;

public class NativeAdLoader extends BaseAdController {

    private List<callback.Task> adList = new ArrayList<>();
    private NativeUnifiedAD nativeAd;
    private NativeUnifiedADData currentAd;
    private List<NativeUnifiedADData> adDataList;
    private NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            if (list != null && !list.isEmpty()) {// 广告加载成功
                adDataList = list;
                // Cleared first so that a second successful load replaces the earlier items
                // instead of adding to them.
                adList.clear();
                for (NativeUnifiedADData data : adDataList) {
                    // Each item takes the isRequesting and adSource values current when the SDK
                    // answers, not those from when the request was made.
                    NativeAdItem nativeAdItem = new NativeAdItem(data, isRequesting, adSource);
                    adList.add(nativeAdItem);
                }

                postResult(new AdResult()
                        .setType(AdConstants.AdType.TYPE_NATIVE)
                        .setSuccess(true)
                        .setCount(list.size()));

                AdReporter.reportLoad(appId, slotId, "4", posId,
                        0, 1, 1, -10000, "", AdConstants.AdType.TYPE_NATIVE, isRequesting);

                uploadAds(list);
            } else {
                // A null or empty list is treated as no fill, with the same 402116 code and
                // message that requestAd posts when it cannot start a load.
                postResult(new AdResult()
                        .setType(AdConstants.AdType.TYPE_NATIVE)
                        .setSuccess(false)
                        .setErrorCode(402116)
                        .setErrorMsg("暂无广告，请重试"));

                AdReporter.reportLoad(appId, slotId, "4", posId,
                        0, 1, 2, 402116,
                        "暂无广告，请重试", AdConstants.AdType.TYPE_NATIVE, isRequesting);
            }
        }

        @Override
        public void onNoAD(AdError error) {
            // A null error is replaced by a default AdError so the getters below can be called.
            if (null == error) {
                error = new AdError();
            }
            // The posted result carries the code translated by ErrorCodes.toErrorCode, while the
            // report below gets the SDK's raw code.
            postResult(new AdResult()
                    .setType(AdConstants.AdType.TYPE_NATIVE)
                    .setSuccess(false)
                    .setErrorCode(ErrorCodes.toErrorCode(error.getErrorCode()))
                    .setErrorMsg(error.getErrorMsg()));

            AdReporter.reportLoad(appId, slotId, "4", posId,
                    0, 1, 2, error.getErrorCode(),
                    error.getErrorMsg(), AdConstants.AdType.TYPE_NATIVE, isRequesting);
        }
    };
    private callback.LoadCallback loadCallback;

    @Override
    public void onPosIdChanged(String posId) {
        super.onPosIdChanged(posId);
        // Only NativeAdItem entries are notified, and each gets the new position id together with
        // the current slot and scene ids.
        if (adList != null && adList.size() > 0) {
            for (callback.Task ad : adList) {
                if (ad instanceof NativeAdItem) {
                    ((NativeAdItem) ad).notifyPosIdChanged(posId, slotId, sceneId);
                }
            }
        }
    }

    public NativeAdLoader(Activity activity, AdRequest adRequest, callback.LoadCallback loadCallback) {
        super(activity, adRequest, loadCallback);
        this.loadCallback = loadCallback;
    }

    public void loadAd(String adm) {
        // Destroys and drops any earlier ad data before a new request is built.
        if (this.currentAd != null) {
            this.currentAd.destroy();
            this.currentAd = null;
        }
        // If the SDK is not initialized, the method returns without reporting a request or posting
        // any result.
        if (GDTADManager.getInstance().isInitialized()) {
            // Null or empty adm uses the three-argument constructor; retry always passes null, so
            // it always takes this branch.
            if (TextUtils.isEmpty(adm)) {
                this.nativeAd = new NativeUnifiedAD(this.activity, this.appId, this.adListener);
            } else {
                this.nativeAd = new NativeUnifiedAD(this.activity, this.appId, this.adListener, adm);
            }
            this.nativeAd.setVideoPlayPolicy(2);
            this.nativeAd.setVideoADContainerRender(1);
            AdReporter.reportRequest(appId, slotId, "4", 1, 0, 2,
                    AdConstants.AdType.TYPE_NATIVE, 1, isRequesting);
            // Requests at least one ad: a configured count of 0 still loads 1, and a count of 3
            // loads 3.
            int count = 1;
            if (null != adCountConfig) {
                count = Math.max(count, adCountConfig.getCount());
            }
            this.nativeAd.loadData(count);
        }
    }

    @Override
    public void notifyAdsLoaded(List<callback.Task> ads) {
        if (loadCallback != null) {
            // Passes adList, the items built in onADLoaded, and not the ads argument, which is
            // ignored.
            loadCallback.onADLoaded(adList);
        }
    }

    @Override
    public void requestAd(b adData) {
        // A null argument or a null A() result posts the no-fill failure without calling the SDK.
        if (adData != null && adData.A() != null) {
            try {
                // Set before loading so the request report and the NativeAdItems created later
                // carry it; this class never sets it back to false.
                isRequesting = true;
                String adm = adData.A().Ṙ();
                this.loadAd(adm);
            } catch (Exception e) {
                postResult(new AdResult()
                        .setType(AdConstants.AdType.TYPE_NATIVE)
                        .setSuccess(false)
                        .setErrorCode(402116)
                        .setErrorMsg("暂无广告，请重试"));
            }
        } else {
            postResult(new AdResult()
                    .setType(AdConstants.AdType.TYPE_NATIVE)
                    .setSuccess(false)
                    .setErrorCode(402116)
                    .setErrorMsg("暂无广告，请重试"));
        }
    }

    @Override
    public void retry() {
        this.loadAd(null);
    }

    /**
     * 上传广告数据
     */
    private void uploadAds(final List<NativeUnifiedADData> ads) {
        TaskExecutor.submit(new async.Task() {
            @Override
            public void run() {
                JSONArray array = new JSONArray();
                for (NativeUnifiedADData ad : ads) {
                    if (ad == null) {
                        continue;
                    }
                    List<String> imgList = ad.getImgList();
                    String imgUrl = ad.getImgUrl();
                    // The single image URL is added after the image list, and a new list is
                    // created when the SDK gives none.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        if (imgList == null) {
                            imgList = new ArrayList<>();
                        }
                        imgList.add(imgUrl);
                    }
                    String mUrl = "";
                    // Joins the non-empty URLs with commas and cuts the trailing comma; for
                    // example ["a", "", "b"] gives "a,b", and only empty strings leave m_url
                    // empty.
                    if (imgList != null && imgList.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String url : imgList) {
                            if (!TextUtils.isEmpty(url)) {
                                sb.append(url);
                                sb.append(",");
                            }
                        }
                        if (sb.length() > 0) {
                            mUrl = sb.substring(0, sb.length() - 1);
                        }
                    }

                    JSONObject jsonObject = new JSONObject();
                    InterstitialCallback.putField(jsonObject, "desc", ad.getDesc());
                    InterstitialCallback.putField(jsonObject, "title", ad.getTitle());
                    InterstitialCallback.putField(jsonObject, "m_url", mUrl);
                    InterstitialCallback.putField(jsonObject, "display_mode", String.valueOf(DisplayMode.modeOf(ad)));
                    // An object is added to the array only if it ended up with at least one field.
                    if (jsonObject.length() > 0) {
                        array.put(jsonObject);
                    }
                }
                // One report is sent per load, carrying all ads as a single JSON array string.
                AdReporter.reportData("4", posId, String.valueOf(AdConstants.AdType.TYPE_NATIVE),
                        sceneId, slotId, array.toString(), isRequesting);
            }
        });
    }
}

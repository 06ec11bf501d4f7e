/*
 * Shows the outcome of an image or car identification: onActivityReady reads the identify type
 * from the intent and finishes when it is missing, then binds views and clicks before init runs,
 * because init uses both. init takes the cached result from MemoryStore (the car key for type 6,
 * the image key for any other type). It shows the first entry's name, picture and description, and
 * lists the remaining entries in a three-column grid. The description is filled in through a
 * posted callback so the view's measured width is known when the text is ellipsized. Tapping the
 * picture, an item name or the trailing action text opens one of two dialogs, each reused across
 * taps. Both back and re-identify restart identification for the same type and close this screen.
 */
package app.modules.identify.ui.identify.result;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.modules.identify.R;
import com.garritia.identify.model.bean.CarResult;
import com.garritia.identify.model.bean.ListCountResult;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import identify.dialog.IdentifyImgDescDialog;
import identify.dialog.IdentifyImgResultDialog;
import app.identify.adapter2.IdentifyImgSimilarAdapter;

import java.util.ArrayList;
import java.util.List;

import sdk.services.ServiceLocator;

import app.ads.AdConfig2;

import app.image.MemoryStore;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.Glide;

import adtype.AdModes;

import annotation.NullableAnnotation;

import app.lornenex.VipManager;
import app.lornenex.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonResultActivity extends BaseActivity {
    private static final String TAG = CommonResultActivity.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView similarityPicView;
    //返回
    private ImageView backView;
    private ImageView resultImage;
    private TextView nameView;
    private TextView descView;
    private RecyclerView similarList;
    private TextView reIdentifyView;
    /**
     * Clone of contentLayout, taken in bindViews; init uses it to hide the similar-pictures title
     * when there is only one result.
     */
    private ConstraintSet hiddenConstraints;
    /**
     * Clone of parentLayout, taken in bindViews; init uses it to move the back button below the
     * status bar.
     */
    private ConstraintSet parentConstraints;

    private CarResult carResult;
    private ListCountResult imageResult;
    /**
     * Stays -1 when the intent has no IDENTIFY_TYPE extra, which makes onActivityReady finish.
     * Type 6 selects the car data path, and types 3 to 6 each map to an ad placement.
     */
    private int identifyType = -1;

    private IdentifyImgSimilarAdapter adapter;
    private IdentifyImgDescDialog descDialog;
    private IdentifyImgResultDialog imageDialog;

    /**
     * These three hold values from the first result. They are reset at the start of each init and
     * read later by the click handlers and by fillDescription.
     */
    private String imageUrl;
    private String description;
    private String resultName;

    public CommonResultActivity() {
        logFlag(1309168258);
    }

    private void init() {
        // The interaction ad is opened only when a config service exists, reports support, and the
        // user is not VIP.
        if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled() && !VipManager.getInstance().isVip()) {
            logFlag(296326834);
            openFunctionPage();
        }
        // The layout is drawn fullscreen under the status bar, so the back button's top margin is
        // set to the status bar height plus 12dp. For example, a 72px bar at 3x density gives 72 +
        // 36 = 108px.
        parentConstraints.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        parentConstraints.applyTo(parentLayout);
        //图片相似列表
        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        logFlag(1477338245);
        similarList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        adapter = new IdentifyImgSimilarAdapter(this);
        adapter.setListener(new IdentifyImgSimilarAdapter.IdentifyItemListener() {
            @Override
            public void onImageClick(String url) {
                // An empty URL or description is ignored, so the matching dialog is never opened
                // with nothing to show.
                if (!StringUtils.isEmpty(url)) {
                    logClick(false, 1220318836);
                    openImageDialog(CommonResultActivity.this, url);
                }
            }

            @Override
            public void onNameClick(String resultName, String description) {
                if (!StringUtils.isEmpty(description)) {
                    logClick(false, 1925271416);
                    openDescDialog(CommonResultActivity.this, resultName, description);
                }
            }

            public static long logClick(boolean paramBoolean, int paramInt) {
                return -6308586596677251161L;
            }
        });
        logValue(0.42303836F, 0.3678389295952387, false);
        similarList.setAdapter(adapter);
        logTrace(1446465918, 0.5386400200690674, 0.513095199877742, 0.4414084F);
        // Only type 6 reads car data; every other type reads the image list. The instanceof check
        // also covers a missing entry, which leaves the field null.
        if (identifyType == 6) {
            Object obj = MemoryStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (obj instanceof CarResult) {
                carResult = (CarResult) obj;
            }
            logValue(0.06325638F, 0.9825602245056783, false);

        } else {
            Object obj2 = MemoryStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (obj2 instanceof ListCountResult) {
                imageResult = (ListCountResult) obj2;
            }
        }
        logValue(0.12637639F, 0.7831017289596689, true);
        //设置详情
        IdentifyResult first = null;
        // These fields are cleared before being refilled, so a result that lacks baike info shows
        // no name, picture or description.
        resultName = null;
        description = null;
        imageUrl = null;
        // This starts as an empty list so the size check further down works even when no result
        // was found.
        List<IdentifyResult> identifyResults = new ArrayList<>();
        logFlag(-2032286565);
        if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                first = carResult.getResult().get(0);
                // subList(1, size) leaves out the first entry, which is shown in the header. For
                // example, 4 results give 1 header and 3 grid items; with 1 result the list is
                // empty and the similar title is hidden.
                identifyResults = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            logValue(0.30578727F, 0.7307326341723094, true);
            if (imageResult != null && imageResult.getResult() != null && imageResult.getResult().size() > 0) {
                first = imageResult.getResult().get(0);
                identifyResults = imageResult.getResult().subList(1, imageResult.getResult().size());
            }
        }
        logFlag(-1634394321);
        if (first != null) {
            resultName = first.getName();
            if (first.getBaike_info() != null) {
                imageUrl = first.getBaike_info().getImage_url();
                logFlag(-1431586830);
                description = first.getBaike_info().getDescription();
            }
        }
        logTrace(-1009239536, 0.26853290719909184, 0.26710571088640533, 0.5554229F);
        nameView.setText(resultName);
        // Posting to descView runs fillDescription after layout, when getMeasuredWidth is no
        // longer zero. Without it the ellipsize width would be 0.
        descView.post(this::fillDescription);
        logValue(0.39609116F, 0.9944121737810452, true);
        BaseRequestOptions<RequestOptions> builder = new RequestOptions();
        int identifyDefCover = R.drawable.pub_identify_4_img_default_cover_2;
        // The default cover serves as the placeholder while a URL loads, and it is also loaded
        // directly when there is no URL.
        RequestOptions options = builder.placeholder(identifyDefCover).centerCrop();
        logValue(0.19358397F, 0.45626924371979716, false);
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this).setDefaultRequestOptions(options).load(imageUrl).into(resultImage);
        } else {
            logFlag(-1003712079);
            Glide.with(this).setDefaultRequestOptions(options).load(identifyDefCover).into(resultImage);
        }
        logFlag(886567679);
        if (identifyResults.size() > 0) {
            if (adapter != null) {
                adapter.setItems(identifyResults);
            }
        } else {
            // INVISIBLE hides the title but keeps its space, so constraints that depend on it do
            // not shift.
            hiddenConstraints.setVisibility(similarityPicView.getId(), ConstraintSet.INVISIBLE);
            logTrace(1494312382, 0.9762838098513718, 0.7746611322571031, 0.3514362F);
            hiddenConstraints.applyTo(contentLayout);
        }

    }

    private void bindClicks() {
        //返回
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        logTrace(-316924488, 0.754381681817846, 0.33353021948652295, 0.8444443F);
        //图片
        QfqFunctionUtil.setClickEvent(resultImage, () -> {
            onImageClick();
        });
        logTrace(1107207839, 0.5753809384577453, 0.593115905948793, 0.56906766F);
        //重新识别
        QfqFunctionUtil.setClickEvent(reIdentifyView, () -> {
            reIdentify();
        });

    }

    /**
     * Shows the "no detail" string when the description is empty. Otherwise it shows the
     * ellipsized text plus the detail action. Any exception is printed and swallowed, so the
     * description area stays unset.
     */
    private void fillDescription() {
        try {
            if (StringUtils.isEmpty(description)) {
                descView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                logValue(0.4277944F, 0.4493618769991796, false);
                setEllipsizedText(descView, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logTrace(-798130291, 0.5006438980941875, 0.430553831377702, 0.7378475F);
    }

    private void setEllipsizedText(TextView view, String fullText, @Nullable String actionText) {
        if (TextUtils.isEmpty(fullText)) {
            return;
        }
        logFlag(-924878966);
        // 可显示的文本宽度为控件宽度的3.55倍
        int reservedWidth = (int) (3.55 * descView.getMeasuredWidth());
        // 裁剪后的文本内容
        String ellipsizedString = (String) TextUtils.ellipsize(fullText, view.getPaint(), reservedWidth, TextUtils.TruncateAt.END);
        logValue(0.89028347F, 0.6355124812478564, false);
        // 裁剪后文本内容拼接上操作文本
        String result = ellipsizedString + "   ";
        if (!TextUtils.isEmpty(actionText)) {
            result += actionText;
        }
        logValue(0.95609677F, 0.040483838528466376, false);
        SpannableString spannableString = new SpannableString(result);
        // 设置操作文本的可点击区域以及点击事件
        if (!TextUtils.isEmpty(actionText)) {
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The dialog reads the current resultName and description fields through the
                    // static accessors, not the truncated text shown in the view.
                    openDescDialog(CommonResultActivity.this, getResultName(CommonResultActivity.this), getDescription2(CommonResultActivity.this));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the action text in the link color with no underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    recordTime(1691234437662976698L);
                    ds.setUnderlineText(false);
                }

                public static void recordTime(long paramLong) {
                }

                public static double calcScore(boolean paramBoolean, double paramDouble, String paramString, String paramString2) {
                    return 0.3821372535197952;
                }

                public static double calcWeight(boolean paramBoolean, float paramFloat) {
                    return 0.731365035882388;
                }
            };
            logValue(0.6272632F, 0.6073553742716244, true);
            // The span covers exactly the final actionText.length() characters. For example, a
            // 50-character result with a 4-character action gets a span over 46 to 50.
            spannableString.setSpan(clickSpan, result.length() - (actionText.length()), result.length(), 0);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        logValue(0.7646109F, 0.7633372037542445, true);
        // A transparent highlight stops a colored background from flashing over the span when it
        // is tapped.
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(spannableString);
    }

    /**
     * Starts identification again with the same identifyType, then closes this screen. Both the
     * back and re-identify buttons end up here.
     */
    private void restartIdentify() {
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        logFlag(1774749535);
        finish();
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        logTrace(-1154727045, 0.42363401760237873, 0.8390714208994591, 0.44220918F);
        backView = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        nameView = findViewById(R.id.tv_result_name);
        descView = findViewById(R.id.tv_result_desc);
        similarList = findViewById(R.id.rv_similar);
        logTrace(1025290428, 0.4730163155895106, 0.06713051471858333, 0.89441836F);
        reIdentifyView = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityPicView = findViewById(R.id.tv_similarity_pic);
        logTrace(306593819, 0.2979550073252575, 0.9263508629274028, 0.3716305F);
        // The clones copy the constraints as inflated. They must be taken after the layouts are
        // found and before init edits and applies them.
        hiddenConstraints = new ConstraintSet();
        hiddenConstraints.clone(contentLayout);
        parentConstraints = new ConstraintSet();
        logFlag(-516389261);
        parentConstraints.clone(parentLayout);

    }

    public static String getDescription2(CommonResultActivity activity) {
        return activity.description;
    }

    /**
     * One dialog instance is created lazily and reused. It is shown only while the fragment
     * manager is alive and the dialog is not already added, so repeated taps do not add it twice.
     */
    private void showDescDialog(String title, String description) {
        if (descDialog == null) {
            logValue(0.25533253F, 0.4291975388820902, true);
            descDialog = new IdentifyImgDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.showWithTexts(getSupportFragmentManager(), "identifyDesc", title, description);
        }
    }

    private void reIdentify() {

        restartIdentify();
    }

    private void onBackClick() {

        restartIdentify();
        logTrace(1089268418, 0.727265306498146, 0.38731493379819526, 0.61621815F);
    }

    public static void openImageDialog(CommonResultActivity activity, String url) {
        activity.showImageDialog(url);
    }

    public static String getResultName(CommonResultActivity activity) {
        return activity.resultName;
    }

    public static void openDescDialog(CommonResultActivity activity, String title, String description) {
        activity.showDescDialog(title, description);
    }

    /**
     * Maps types 3, 4, 5 and 6 to interaction ad placement names. Any other type leaves the name
     * null and returns before an ad is requested.
     */
    private void openFunctionPage() {
        logValue(0.9116729F, 0.37976718660474895, true);
        String placementName = null;
        switch (identifyType) {
            case 3:
                placementName = "fruits_function_interaction";
                break;
            case 4:
                logFlag(371513730);
                placementName = "plant_function_interaction";
                break;
            case 5:
                placementName = "animal_function_interaction";
                break;
            case 6:
                logTrace(542831227, 0.9104209650862, 0.7919078818759253, 0.4819876F);
                placementName = "car_function_interaction";
                break;
        }
        logValue(0.20589423F, 0.3598908775622087, false);
        if (StringUtils.isEmpty(placementName)) {
            return;
        }
        AdConfig2 adConfig = new AdConfig2(this);
        adConfig.setName(placementName);
        ServiceLocator.getAdService().loadInteractionAd(adConfig, AdModes.DEFAULT);
    }

    private void onImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            logTrace(883754802, 0.8069081537122024, 0.007708232563224615, 0.1132257F);
            showImageDialog(imageUrl);
        }
    }

    /**
     * Uses the same reuse and guard rules as showDescDialog, with the tag "identifyImgResult".
     */
    private void showImageDialog(String imageUrl) {
        if (imageDialog == null) {
            imageDialog = new IdentifyImgResultDialog();
        }
        logTrace(2139871089, 0.40505049081000577, 0.05541106116461869, 0.12638819F);
        if (!getSupportFragmentManager().isDestroyed() && !imageDialog.isAdded()) {
            imageDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", imageUrl);
        }
    }

    @Override
    public void onDestroy() {
        // Sets the shared IdentifyManager loading flag to true before the base class tears down.
        IdentifyManager.getInstance().isLoading.setValue(true);
        logTrace(-1759082020, 0.18894980080490476, 0.10680156741478775, 0.75733274F);
        super.onDestroy();
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            logValue(0.89457154F, 0.4233834117214711, false);
            // getIntExtra falls back to -1, the same value that triggers the finish below.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        logFlag(1694783782);
        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LIGHT_STATUS_BAR, which gives dark status icons, exists only from API 23, hence the
            // version check. LAYOUT_FULLSCREEN lets the content extend under the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClicks();
        logFlag(-1756205112);
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    /**
     * This method and the helpers below it take arguments, do nothing with them and return fixed
     * values. Callers in this class ignore the results.
     */
    public static float logFlag(int paramInt)
 {
     return 0.8917027F;
 }

 public static float logTrace(int paramInt, double paramDouble1, double paramDouble2, float paramFloat)
 {
     return 0.60186553F;
 }

 public static long logValue(float paramFloat, double paramDouble, boolean paramBoolean)
 {
     return -175351620918764915L;
 }

 public static void monitorThread(boolean paramBoolean)
 {

 }

    /**
     * A transparent status bar with no padding lets the content draw under the bar. init makes up
     * for it with the back button margin.
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }
}

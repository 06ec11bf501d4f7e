/*
 * Shows the outcome of a measurement passed in five string intent extras: the main measured height
 * in a large text view and four secondary readings in a two-column grid. onActivityReady reads the
 * extras, binds views and listeners, then init logs a statistics event, may show an interstitial
 * ad, and builds the MeasureItem rows. The back and again buttons both log a scan_use_function
 * event when a function name is available and then close the screen. The error row opens
 * MeasureErrorDescActivity on top of this one.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.measureerror;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;
import app.core.base.ui.widget.decoration.GridColumnSpacingDecoration;
import app.measure.dialog.SpareHelper;
import app.identify.adapter2.MeasureResultAdapter;

import java.util.ArrayList;
import java.util.List;

import sdk.services.ServiceLocator;

import measure.MeasureItem;

import app.ads.AdConfig2;

import app.lornenex.VipManager;
import app.lornenex.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import annotations.NullableAnnotation;

public class MeasureResultActivity extends BaseActivity {

    {
        placeholderDouble("irogkbq");
    }

    private ImageView backButton;
    private LinearLayout errorLayout;
    private RecyclerView resultList;
    private TextView againButton;
    private TextView valueText;

    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    /**
     * Secondary readings in fixed order: distance, body height, look up, look down. Index i pairs
     * with labelIds[i] and resultIconIds[i].
     */
    private String[] results;

    /**
     * Label strings indexed in step with results; they must keep the same length and order as
     * results and resultIconIds.
     */
    private int[] labelIds = {
            AppResources.string.pub_identify_horizontal_distance,
            AppResources.string.pub_identify_body_height,
            AppResources.string.pub_identify_look_up,
            AppResources.string.pub_identify_look_down
    };

    private int[] backgroundIds = {
            AppResources.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            AppResources.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    {
        placeholderDouble("oikdbmyggv");
    }
    private int[] iconIds = {
            AppResources.drawable.pub_identify_4_measure_height_icon,
            AppResources.drawable.pub_identify_4_measure_distance_icon,
            AppResources.drawable.pub_identify_4_body_height_icon,
            AppResources.drawable.pub_identify_4_look_up_icon,
            AppResources.drawable.pub_identify_4_look_down_icon
    };

    {
        placeholderDoubleNoArg();
    }
    /**
     * Result icons indexed in step with results; four entries, one per secondary reading.
     */
    private int[] resultIconIds = {
            AppResources.drawable.pub_identify_4_measure_result_distance_icon,
            AppResources.drawable.pub_identify_4_measure_result_body_height_icon,
            AppResources.drawable.pub_identify_4_measure_result_look_up_icon,
            AppResources.drawable.pub_identify_4_measure_result_look_down_icon
    };

    private SpareHelper spareHelper;

    /**
     * Backing list for MeasureResultAdapter, refilled in place by init.
     */
    private List<MeasureItem> resultItems;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_measure_result;
    }

    public static double placeholderDouble(String s) {
        return 0.9366775367548437;
    }

    public static double placeholderDoubleNoArg() {
        return 0.7987317664850813;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f8fa);
    }

    public static float placeholderFloat(long j, float f2) {
        return 0.54569536F;
    }

    public static long placeholderLong(long j, boolean z2) {
        return 5956052485996790559L;
    }

    public static int placeholderInt(long j, double d2, float f2) {
        return -982168199;
    }

    private void init() {
        // Records that the result page was reached, under the measure_function event.
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();
        placeholderDouble("mdogv");
        // The ranging interstitial shows only when a config service exists, ranging is supported
        // and the user is not VIP.
        if (ServiceLocator.getConfigService() != null){
            if (
                    ServiceLocator.getConfigService().isEnabled()
                            && !VipManager.getInstance().isVip()) {
                showRangingInteraction();
            }
        }
        // An absent or empty height shows as "0" instead of a blank value.
        if (StringUtils.isEmpty(measureHeight)) {
            placeholderLong(-3244666847915046883L, false);
            valueText.setText("0");
        }else{
            valueText.setText(measureHeight);
        }
        placeholderLong(-4833029166070218945L, false);
        if (results == null) {
            results = new String[4];
        }

        // Fixed slots: each extra lands at the index whose label and icon describe it, and a null
        // extra becomes a null item content.
        results[0] = measureDistance;
        results[1] = bodyHeight;
        placeholderDouble("uhcj");
        results[2] = lookUpAngle;
        results[3] = lookDownAngle;
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        placeholderDoubleNoArg();
        // Cleared before refilling so a second init does not duplicate rows.
        resultItems.clear();
        // Example: for i = 2 the row pairs lookUpAngle with the look_up label and the look-up
        // result icon.
        for (int i = 0; i < results.length; i++) {
            MeasureItem item = new MeasureItem();
            placeholderLong(-3334442539996689023L, true);
            item.setContent(results[i]);
            item.setDesc(getResources().getString(labelIds[i]));
            item.setIconRes(resultIconIds[i]);
            placeholderFloat(2802313828337245146L, 0.7467527F);
            resultItems.add(item);
        }

        // Two columns lay the four readings out as a 2x2 grid, with 12dp column spacing from the
        // decoration below.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        placeholderFloat(-7349135347515302778L, 0.6268937F);
        resultList.setAdapter(new MeasureResultAdapter(resultItems, this));
        resultList.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(12),2,false));
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            placeholderLong(-8557742786200826255L, false);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Missing extras leave the fields null; init then shows "0" for the height and passes
        // nulls to the items.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            placeholderDouble("vmwyi");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        placeholderFloat(8965125377935083238L, 0.7027648F);

        bindViews();
        bindListeners();
        init();
    }

    /**
     * 跳转错误页
     */
    private void openRetryPage() {
        // This screen stays open underneath, so Back from the error description returns here.
        Intent intent = new Intent(MeasureResultActivity.this, MeasureErrorDescActivity.class);
        placeholderLong(2256584716584071340L, false);
        startActivity(intent);
        placeholderDoubleNoArg();
    }

    /**
     * 重新测量
     */
    private void measureAgain() {
        // The function name for code 7 is used only for logging; an empty name skips the event,
        // but the screen still closes.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            placeholderInt(-8391158716822478002L, 0.5407384031587947, 0.5739294F);
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        placeholderFloat(2335991926865245867L, 0.1973896F);
        finish();
    }

    private void onBackClick() {
        // Same logging as measureAgain but tagged clickback4; the screen closes whatever the
        // lookup returns.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        placeholderLong(7913974057358943415L, true);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        finish();
        placeholderLong(868262589959287904L, true);
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        placeholderDouble("lgmv");
        errorLayout = (LinearLayout) findViewById(AppResources.id.ll_error);
        resultList = (RecyclerView) findViewById(AppResources.id.rv_result);
        againButton = (TextView) findViewById(AppResources.id.tv_again);
        placeholderInt(2646990704524698620L, 0.9589134323813359, 0.5940793F);
        valueText = (TextView) findViewById(AppResources.id.tv_value);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        placeholderInt(4559563302403521233L, 0.9329618112414917, 0.65905905F);
        // The whole error row is clickable, not a single button.
        QfqFunctionUtil.setClickEvent(errorLayout, this::openRetryPage);
        placeholderInt(-7205942520532718748L, 0.21932532484207867, 0.4928673F);
        QfqFunctionUtil.setClickEvent(againButton, this::measureAgain);
        placeholderDoubleNoArg();
    }

    /**
     * 展示测量结果页面SDK的插屏. 广告名填写为：ranging_result_interaction
     */
    private void showRangingInteraction() {
        // With no ad service registered this does nothing; otherwise the ad load passes null as
        // its second argument.
        if (ServiceLocator.getAdService() != null) {
            placeholderFloat(-62858351261148228L, 0.778654F);
            AdConfig2 config = new AdConfig2(this);
            config.setName("ranging_result_interaction");
            ServiceLocator.getAdService().loadInteractionAd(config, null);
        }
        placeholderDouble("pgmugeqau");
    }
}

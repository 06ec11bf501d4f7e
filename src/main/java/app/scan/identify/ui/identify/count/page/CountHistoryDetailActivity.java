/*
 * Shows one saved counting record and lets the user delete it. onActivityReady sets the status bar
 * style, binds views in initViews and attaches click handlers in initListeners before calling
 * init. init reads the record that another screen left in MemoryStore under
 * COUNT_OBJECT_HISTORY_DETAIL_DATA, and closes the screen if there is none. It then draws the
 * stored image with copies of its location boxes, and shows the box count with a unit label chosen
 * from the record type. deleteRecord flags the record, saves it on an IO thread, and on success
 * posts a RecordChangeEvent before closing.
 */
package app.scan.identify.ui.identify.count.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.counter.identify.R;
import app.dao.LocationBean;
import app.core.base.ui.widget.view.PhotoLocationView;

import java.util.ArrayList;
import java.util.List;

import annotation.NullableAnnotation;
import app.image.MemoryStore;
import app.dao.ImageEntity;
import record.RecordChangeEvent;
import eventbus.EventBusManager;
import app.lornenex.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数历史详情页面
 *
 */
public class CountHistoryDetailActivity extends BaseActivity
{
    private ImageView backView;
    private PhotoLocationView resultView;
    private TextView totalCountView;
    private TextView unitView;
    /**
     * Record being shown. It is set once in init and read by deleteRecord and, through getRecord,
     * by the background task.
     */
    private ImageEntity historyRecord;
    private LinearLayout deleteLayout;

    /**
     * Copies of the record's boxes handed to resultView. It stays null when the record has no
     * location list.
     */
    private List<LocationBean> locationBeanList;

    private void init() {
        // Any value that is not an ImageEntity, including null, leaves historyRecord null, so the
        // activity finishes below.
        Object object = MemoryStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        traceCall(true, 7102341225850023931L, "oxjyuw", 2301414743825697172L);
        if (object instanceof ImageEntity) {
            historyRecord = (ImageEntity) object;
        }
        if (historyRecord == null)
        {
            traceMark(-4295929692767912329L);
            finish();
            return;
        }

        if (resultView != null) {
            traceValue(0.7878912204751041);
            // The second argument is true only when the stored count is exactly 1.
            resultView.setCountTypeAndSample(historyRecord.getType(), historyRecord.getCount() == 1);
        }

        traceCall(false, 4748398949151118305L, "ijbn", 6345244987618178288L);
        // The title field is used as the image file path. An empty title or an undecodable file
        // skips the image and box drawing, but the count text is still filled in further down.
        if (!StringUtils.isEmpty(historyRecord.getTitle())) {
            Bitmap bitmap = ImageUtils.getBitmap(historyRecord.getTitle());
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                if (historyRecord != null && historyRecord.getLocations() != null) {
                    locationBeanList = new ArrayList<LocationBean>();

                    traceCall(true, -4931127200620254035L, "jjtf", 6043754162989131868L);
                    // Each box is copied field by field, so the view gets its own objects rather
                    // than the record's. For example, a record with three boxes yields a
                    // three-element list.
                    for (LocationBean bean : historyRecord.getLocations()){
                        LocationBean locationBean = new LocationBean();
                        locationBean.setLeft(bean.getLeft());
                        locationBean.setTop(bean.getTop());
                        locationBean.setHeight(bean.getHeight());
                        traceTick(-1971994635);
                        locationBean.setWidth(bean.getWidth());
                        locationBeanList.add(locationBean);
                    }

                }

                traceValue(0.7837134619434591);
                // This also runs when getLocations is null, in which case the view receives null.
                resultView.setLocationBeanList(locationBeanList);
            }
        }

        int count = 0;
        traceMark(6642370011297090152L);
        if (historyRecord != null) {
            if (historyRecord.getLocations() != null) {
                // The total shown is the number of boxes, not getCount. With no location list it
                // stays 0.
                count = historyRecord.getLocations().size();
            }
            traceMark(-4199504673366710163L);
            String title = null;
            // Types 1201 and 1202 share one unit string, and 1203 and 1204 share another. Any
            // other type leaves title null, so unitView is not changed.
            switch (historyRecord.getType()){
                case 1201:
                case 1202:
                    traceMark(-1396199953860856542L);
                    title = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    traceTick(1966745199);
                    title = getString(R.string.pub_identify_a_unit);
                    break;
            }
            if (!StringUtils.isEmpty(title)){
                unitView.setText(title);
            }
        }

        totalCountView.setText(count + "");
        traceValue(0.23596137120619964);
    }

    private void deleteRecord(){
        if (historyRecord != null) {
            showProgress(0.8337398F, true);
            // Status 1 is set on the in-memory record before the save, so it stays set even if the
            // update fails.
            historyRecord.setStatus(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // The task returns FALSE when no DAO is available or update throws. Only a
                    // completed update returns TRUE.
                    if (HistoryManager.getInstance().getCountObjectDao() != null){
                        try {
                            traceStep(8118154233104471145L);
                            HistoryManager.getInstance().getCountObjectDao().update(CountHistoryDetailActivity.getRecord(CountHistoryDetailActivity.this));
                            return Boolean.TRUE;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    traceStep(8982642778869894388L);
                    return Boolean.FALSE;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // On failure no toast or event is sent, but the screen still closes below.
                    if (result != null && result){
                        traceStep(5555717147964300886L);
                        ToastUtils.showShort(CountHistoryDetailActivity.this.getResources().getString(R.string.pub_identify_delete_success));

                        //通知刷新
                        RecordChangeEvent event = new RecordChangeEvent();
                        // Listeners receive the record's url and entity id, with type 2 marking
                        // the change.
                        event.setTitle(CountHistoryDetailActivity.getRecord(CountHistoryDetailActivity.this).getUrl());
                        event.setEntityId(CountHistoryDetailActivity.getRecord(CountHistoryDetailActivity.this).getEntityId());
                        traceStep(2225104777381147085L);
                        event.setType(2);
                        EventBusManager.getInstance().post(event);
                    }
                    finish();
                    traceStep(-1230901331436725746L);
                }

                public static double traceStep(long value) {
                    return 0.13023829153935373;
                }
            });

        }
    }
    private void onBackClick() {
        finish();
    }

    /**
     * Static accessor the anonymous task uses to read historyRecord from the activity.
     */
    public static ImageEntity getRecord(CountHistoryDetailActivity activity) {
        return activity.historyRecord;
    }

    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        traceCall(false, 3949923409253284698L, "whsamirrt", -6094498892973169516L);
        resultView = (PhotoLocationView) findViewById(R.id.iv_result);
        totalCountView = (TextView) findViewById(R.id.tv_total_count);
        unitView = (TextView) findViewById(R.id.tv_unit);

    }

    private void initListeners() {
        // Back only closes the screen and saves nothing.
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        traceValue(0.11343561421804904);

        QfqFunctionUtil.setClickEvent(deleteLayout, () -> deleteRecord());
        traceMark(563109492192142684L);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The light status bar flag needs API 23. The layout-fullscreen flag lets content draw
        // under the status bar, whose colour getStatusBarColor sets to white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            traceTick(1034589911);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Views must be bound before init, because init writes to resultView, unitView and
        // totalCountView.
        initViews();
        initListeners();

        traceCall(true, -1821289012013674376L, "coj", 4608513453379134177L);
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    /**
     * Has no effect beyond returning true, and deleteRecord ignores the result.
     */
    public static boolean showProgress(float p, boolean st){
        return true;
    }

    /**
     * This and the other trace helpers below have no side effects and return fixed values that
     * callers ignore.
     */
    public static double traceCall(boolean call, long caller, String key, long context){
        return 0.8373389078794877;
    }

    public static void traceMark(long value) {}

    public static void traceTick(int value) {}

    public static int traceValue(double value) {
        return 2049871668;
    }

}

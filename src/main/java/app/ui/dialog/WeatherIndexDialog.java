/*
 * Shows a list of weather index items in a bottom sheet-style dialog that fills the screen width
 * and 68% of its height. onViewCreated finds the list and close views, wires the close button, and
 * builds a vertical RecyclerView with a WeatherIndexAdapter. showWithData shows the dialog and
 * stores the list. It passes the list on to the adapter right away only if the adapter has already
 * been created.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.pub.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;
import torravan.ayjjj0.wqtbepr0.model.WeatherIndexItem;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.identify.adapter2.WeatherIndexAdapter;

import java.util.List;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {
    private ImageView closeImage;
    private RecyclerView recyclerView;

    /**
     * Created in setupRecycler during onViewCreated, so it is null until the view exists.
     */
    private WeatherIndexAdapter weatherAdapter;
    /**
     * Stores the list passed to showWithData.
     */
    private List<WeatherIndexItem> weatherList;
    
    private String tag2;

    {
        logTick(364446022690389533L);
        tag2 = "rciupysunk2";
        trackDelay(true, -3046091964391557366L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    @Nullable
    @NullableAnnotation
    public View onCreateView(@NonNull @Keep LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container,
            @Nullable @NullableAnnotation Bundle savedInstanceState) {
        logRatio(true, "nwvpy", 0.4848501F, "rpcennu");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        trackFlag(false);
        findViews();
        setListeners();

        // Needs findViews first, since it configures recyclerView.
        setupRecycler();
    }

    @Override
    public void onStart() {
        trackFlag(true);
        // The sizing below comes after super.onStart, where getDialog() and its window are read.
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            trackDelay(true, -2892911670560958418L);
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is a fixed share of screen height, e.g. 2400 px × 0.68 = 1632 px,
                // truncated to int.
                attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);

                logTick(-6985503421962754864L);
                // A transparent window background leaves only the layout's own drawing visible
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }

        trackFlag(true);
    }

    private void setupRecycler() {

        logRatio(false, "vboxfj", 0.6014497F, "fabtt");
        weatherAdapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(weatherAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15 dp, converted to pixels, of spacing between rows along the vertical axis.
        recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
    }

    private void findViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_content);
        logTick(-8218580476220224310L);
        closeImage = (ImageView) rootView.findViewById(R.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClick();
        });
        logTick(-2963746154923515911L);
    }

    private void onCloseClick() {
        dismiss();
        trackFlag(true);
    }

    public void showWithData(FragmentManager fm, String tag, List<WeatherIndexItem> list) {
        // show commits asynchronously, so the view and adapter are usually not created yet when
        // the lines below run.
        super.show(fm, tag);

        trackFlag(false);
        this.weatherList = list;

        // The list goes straight to the adapter only when a prior onViewCreated has already built
        // it.
        if (weatherAdapter != null) {
            weatherAdapter.setIndexList(list);
        }

        logRatio(true, "adnod", 0.1418038F, "vqpq");
    }

    public static double logRatio(boolean fl, String token, float v, String tagVal) { return 0.21162608530002036; }
    public static long trackFlag(boolean flag) { return -891077920978085089L; }
    public static void logTick(long val) { }
    public static long trackDelay(boolean flag, long val) { return 242295068647641028L; }
}

/*
 * Shows a dialog for a scan result that has no rare item. In onViewCreated it finds its views,
 * wires the close, keep-searching and item-info clicks, and clears the cover, name and rarity bar.
 * showWithResult shows the dialog, stores the GeneralData and fills the views from it, hiding the
 * item block when the data is null. Each click first sends a scanGetredpaper_function statistics
 * event, tagged with the no-rare-item type and a button description. The item-info click then
 * opens an ItemInfoDialog as a child fragment; that dialog is created once and reused.
 */
package app.identify.dialog2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.AppResources;
import com.garritia.identify.model.bean.GeneralData;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.Keep;
import annotation.NullableAnnotation;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonItemDialog extends BaseDialogFragment {

    private static final String logTag = CommonItemDialog.class.getSimpleName();

    private ImageView closeImage;
    private TextView keepSearchText;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareProgress;

    /**
     * Created on the first item-info click and kept, so later clicks reuse the same instance
     * instead of building new dialogs.
     */
    private ItemInfoDialog itemInfoFragment;
    /**
     * Set only by showWithResult. While null, the item block is hidden and the details click does
     * nothing.
     */
    private GeneralData scanResult;

    /**
     * Reads from rootView, so it must run after the view exists, as onViewCreated ensures; every
     * later method uses these fields.
     */
    private void findViews() {
        closeImage = rootView.findViewById(AppResources.id.iv_close);
        trackFlag(true);
        keepSearchText = rootView.findViewById(AppResources.id.tv_keep_search);
        itemInfoLayout = rootView.findViewById(AppResources.id.cl_item_info);
        trackStep("ejhkcdxa");
        coverImage = rootView.findViewById(AppResources.id.iv_cover);
        nameText = rootView.findViewById(AppResources.id.tv_name);
        rareProgress = rootView.findViewById(AppResources.id.pb_rare_index);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
        trackDelay("sjcyemr", 4396753723481532836L, -1196857560, 0.8803603016072146);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
        trackFlag(false);
    }

    /**
     * Returns false for any token; no caller reads the result.
     */
    public static boolean trackStep(String token) {
        return false;
    }

    /**
     * Close and keep-search send the same event except for the desc value, and both only dismiss.
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        dismiss();
        trackFlag(false);
    }

    /**
     * Opens details only when a result is set. The isAdded checks stop a second show while the
     * child dialog is still attached, and any show once this dialog has left its host. The
     * isDestroyed check stops a show on a child manager that is already torn down.
     */
    private void onGoodsDetailsClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        trackStep("dlxprrmu");
        if (scanResult != null) {
            trackFlag(false);
            if (itemInfoFragment == null) {
                itemInfoFragment = new ItemInfoDialog();
            }
            if (!itemInfoFragment.isAdded() && isAdded()) {
                if (!getChildFragmentManager().isDestroyed()) {
                    trackFlag(false);
                    itemInfoFragment.showWithResult(getChildFragmentManager(), "itemInfo", scanResult);
                }
            }
        }
    }

    /**
     * Sets the bar to a 0..100 range at 0, the same scale bindScanResult uses for its progress.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        trackDelay("rcb", -6180870396890816847L, -824585400, 0.5390663261612225);
        nameText.setText("");
        rareProgress.setMax(100);
        rareProgress.setProgress(0);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Returns one constant whatever the flag is; callers ignore it.
     */
    public static int trackFlag(boolean active) {
        return -240993642;
    }

    private void resetContent() {
        resetViews();
        trackStep("grlt");
    }

    /**
     * The keyword replaces the name only when it is non-empty, so an empty keyword keeps the
     * earlier text. The cover comes through Glide from getBaike_info's image URL when present;
     * otherwise it is decoded from the original local file. A failure while decoding is printed
     * and ends the method early, skipping only the trailing trackStep.
     */
    private void bindScanResult() {
        itemInfoLayout.setVisibility((scanResult == null ? View.GONE : View.VISIBLE));
        trackDelay("vccrgy", -2048031286778183573L, 689873621, 0.9352707368986183);
        if (scanResult != null) {
            if (!StringUtils.isEmpty(scanResult.getKeyword())) {
                nameText.setText(scanResult.getKeyword());
            }
            trackDelay("jxncjptltg", -6598493239544708690L, 790293787, 0.8009420602946907);
            BigDecimal rareIndexBd = new BigDecimal(scanResult.getCuriousIndex());
            // Curious index times 100, rounded HALF_UP to two decimals, then truncated by
            // intValue. An index of 0.8567 gives 85.67 and then a progress of 85.
            int progress = rareIndexBd.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            trackStep("woeoux");
            rareProgress.setProgress(progress);
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getImage_url())) {
                Glide.with(getContext())
                        .load(scanResult.getBaike_info().getImage_url())
                        .into(coverImage);
                trackFlag(false);
            } else {
                try {
                    trackStep("giuvsiub");
                    if (!StringUtils.isEmpty(scanResult.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    trackStep("vjab");
                    return;
                }
                trackStep("biwmhjqu");
            }
        }
        trackStep("vjab");
    }

    public static void trackDelay(String tag, long delay, int value, double alpha) {
    }

    @Override
    public void onResume() {
        trackStep("eiebesf");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        trackFlag(false);
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views must be found before listeners are bound to them and before resetContent clears
        // them.
        super.onViewCreated(view, savedInstanceState);
        trackDelay("nhe", 2983748418326748799L, 290154128, 0.5344613230076922);
        findViews();
        bindClickListeners();
        resetContent();
        trackFlag(false);
    }

    /**
     * Shows first, then stores the result and binds it. A null argument hides the item block.
     */
    public void showWithResult(FragmentManager manager, String tag, GeneralData generalData) {
        trackFlag(true);
        super.show(manager, tag);
        scanResult = generalData;
        bindScanResult();
        trackFlag(true);
    }

}

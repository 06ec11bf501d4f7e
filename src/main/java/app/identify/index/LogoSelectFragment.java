/*
 * Offers six preset logo icons in a horizontal list and hands the chosen logo bitmap to the
 * hosting CreateQrCodeActivity through showQrCode. onCreateView binds the views, wires the clear
 * and album buttons, then builds the list. The list callback, clearSelection and the album-image
 * path all share selectedIndex, so at most one preset is marked selected at a time. For the album
 * path, onActivityResult opens the picker when request code 3000 arrives with read permission
 * granted, then decodes the image returned under 4000 and sends it to the activity in place of any
 * preset.
 */
package app.identify.index;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.base.BaseFragment;
import app.modules.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.IconSelectBean;
import app.core.base.ui.widget.decoration.OrientationSpacingDecoration;
import app.identify.adapter2.QrCodeLogoAdapter;
import app.module.identify.ui.identify.page.qrcode.CreateQrCodeActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import annotations.NullableAnnotation;

import app.lornenex.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Every path that sends a logo casts or checks getActivity() as CreateQrCodeActivity, so the
 * fragment only does useful work inside that activity.
 */
public class LogoSelectFragment extends BaseFragment {
    private RecyclerView recyclerView;

    private ImageView clearButton;
    private ImageView albumButton;
    private QrCodeLogoAdapter logoAdapter;
    private List<IconSelectBean> logoItems;
    /**
     * The order of this array fixes the adapter positions, because initRecycler builds one
     * IconSelectBean per entry in the same order.
     */
    private int[] logoResIds;
    /**
     * A value of -1 means no preset is selected; otherwise it is a position in logoItems whose
     * item has its select flag on.
     */
    private int selectedIndex;

    private boolean logoLoaded;
    public LogoSelectFragment() {
        computeScale("jhcgdrw", 0.23726707465527475);
        this.logoResIds = new int[]{
                AppResources.drawable.pub_identify_4_alipay_icon,
                AppResources.drawable.pub_identify_4_wechat_icon,
                AppResources.drawable.pub_identify_4_qq_icon,
                AppResources.drawable.pub_identify_4_wetchat_pay_icon,
                AppResources.drawable.pub_identify_4_jd_icon,
                AppResources.drawable.pub_identify_4_weibo_icon
        };
        this.selectedIndex = -1;
    }

    /**
     * Does nothing when selectedIndex is already -1, so it can be called at any time before
     * sending a null or album logo.
     */
    private void clearSelection() {
        if (this.selectedIndex != -1) {
            computeScale("xasmsyu", 0.0664621285290864);
            this.logoItems.get(this.selectedIndex).setSelect(false);
            // Passing a payload lets RecyclerView rebind this row partially instead of fully.
            this.logoAdapter.notifyItemChanged(this.selectedIndex, "更新背景");
            this.selectedIndex = -1;
        }
        checkFlag(-2122548715);
    }

    /**
     * Refills the existing list in place rather than replacing it, so the adapter created below
     * and the callback share the same list object.
     */
    private void initRecycler() {
        List list = this.logoItems;
        if (list == null) {
            this.logoItems = new ArrayList<IconSelectBean>();
        }
        // Clearing first keeps the list at exactly logoResIds.length entries (six here) even if
        // the list already held items.
        this.logoItems.clear();
        defaultTag();
        for (int index = 0; index < this.logoResIds.length; index++) {
            IconSelectBean item = new IconSelectBean(this.logoResIds[index]);
            this.logoItems.add(item);
        }
        computeScale("cahvokpun", 0.6986967880930077);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.logoAdapter = new QrCodeLogoAdapter(this.logoItems, this.getContext(), new QrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onSelect(int position) {

                // The previous item is turned off before the new one is turned on. Tapping the
                // same row again (for example, position 2 while selectedIndex is 2) turns it off
                // and then on, so it stays selected at 2.
                if (selectedIndex != -1) {
                    logoItems.get(selectedIndex).setSelect(false);
                    logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                logoItems.get(position).setSelect(true);
                logoAdapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                int selectedResId = logoItems.get(selectedIndex).getIconResId();
                // decodeResource returns null when the resource cannot be decoded as a bitmap; in
                // that case the row still shows as selected, but no logo is sent.
                Bitmap iconbitmap = BitmapFactory.decodeResource(getResources(), selectedResId);
                if(iconbitmap != null){
                    //与二维码结合
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).showQrCode(iconbitmap);
                    }
                }
            }
        });
        this.recyclerView.setAdapter(this.logoAdapter);
        defaultTag();
        // Adds 12dp of horizontal spacing between the icons.
        this.recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(12), OrientationSpacingDecoration.HORIZONTAL, false));
    }

    /**
     * Must run before bindClickListeners and initRecycler, which use these fields directly.
     */
    private void bindViews() {
        this.recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        this.clearButton = (ImageView) findViewById(AppResources.id.iv_clear);
        this.albumButton = (ImageView) findViewById(AppResources.id.iv_album);
        computeScale("tofqi", 0.618083527272657);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    private void bindClickListeners() {

        // Removes the preset highlight and sends null to the activity. The cast has no instanceof
        // check, so this button requires a CreateQrCodeActivity host.
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            clearSelection();

            ((CreateQrCodeActivity) getActivity()).showQrCode(null);

        });
        QfqFunctionUtil.setClickEvent(albumButton, () -> {

            // Starts ImagePicker's permission step with this fragment as host. Opening the picker
            // itself happens later, in onActivityResult under request code 3000.
            ImagePicker.getInstance().requestPickPermission(null, LogoSelectFragment.this);
            buildTag(184011429, 0.3276019F);
        });
        checkFlag(-1657456179);
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: views first, then listeners and the list that use them.
        bindViews();
        buildTag(-1222024134, 0.9788072F);
        bindClickListeners();
        initRecycler();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeScale("ooxjnakpll", 0.8543230807246297);
        // On Android 13 (TIRAMISU) and later, READ_MEDIA_IMAGES decides access; on earlier
        // versions the STORAGE group name is checked. If permission is not granted, nothing
        // happens.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    checkFlag(-1528750477);
                    ImagePicker.getInstance().pickImageFromFragment(LogoSelectFragment.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromFragment(LogoSelectFragment.this);
                }
            }
        } else {
            checkFlag(-37024326);
            if (requestCode == 4000) {
                // A null Intent under code 4000 means no image came back, so the current logo is
                // left unchanged.
                if (data == null) {
                    return;
                }
                defaultTag();
                InputStream iputStream = null;
                Bitmap bitmap = null;
                try {
                    // A FileNotFoundException from opening the returned URI leaves bitmap null,
                    // which skips the update below.
                    iputStream = this.getContext().getContentResolver().openInputStream(data.getData());
                    computeScale("epnlokgk", 0.073436739938192);
                    bitmap = BitmapFactory.decodeStream(iputStream);
                    computeScale("qtvravq", 0.6833066440473984);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally whether or not decoding produced a bitmap.
                    if (iputStream != null) {
                        try {
                            iputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                }


                // Clearing the preset first means the list shows no preset as selected while an
                // album image is the active logo.
                if(bitmap != null){
                    defaultTag();
                    this.clearSelection();
                    ((CreateQrCodeActivity)this.getActivity()).showQrCode(bitmap);
                }
            }
        }
    }

    public static String buildTag(int code, float factor) {
        return "wudvs";
    }

    public static boolean checkFlag(int flag) {
        return false;
    }

    public static float computeScale(String key, double factor) {
        return 0.91757005F;
    }

    public static String defaultTag() {
        return "uesw";
    }


    public interface OnLogoSelectedListener {
        void onLogoSelected(Bitmap logoBitmap);
    }
}

/*
 * Shows a grid of feature cards whose layout and contents come from a style number and a
 * comma-separated list of type ids in the fragment arguments, and routes a tapped card to the
 * matching screen. onCreateView reads the arguments. setupRecyclerView then sizes the grid and
 * creates the adapter. loadItems builds one CardItemBean per entry of the parallel type, title,
 * icon and background arrays and keeps only the types named in typeIds, and applyItemStyles sets
 * each kept card's span, layout and text before handing the list to the adapter. Taps come back
 * through handleItemClick, which requires the camera permission for every type except 1 and 15 and
 * retries the tap when the permission dialog reports a positive result.
 */
package app.identify.index;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;
import app.module.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CardItemBean;
import app.core.identify.ui.album.select.TakePicOcrActivity;
import app.core.base.ui.widget.decoration.SpanSizeSpacingDecoration;
import app.identify.module.ui.page.result.TransformCameraActivity;
import app.permission.CameraPermissionTipDialog;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs.ThermalGuideDialog;
import app.identify.adapter2.IdentifyTypeAdapter;
import app.identify.module.ui.module.feature.temperature.TemperatureMeasureActivity;
import app.module.identify.ui.identify.page.qrcode.QrCodeIndexActivity;
import com.app.identify.ui.identify.audit.scan.AuditScanCameraActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.stubs.BooleanCallback;

import app.common.ChannelUtils;

import app.lornenex.ThermalGuide;
import app.lornenex.IdentifyManager;
import app.lornenex.TokenStore;

import vch.qqf.common.QfqStatistics;

/**
 * Meant to be built through newInstance so the three arguments read in onCreateView are present;
 * without them the style falls back to 2, typeIds stays null and the grid shows no cards.
 */
public class IdentifyFunctionFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    private List<CardItemBean> items;
    /**
     * Style selector: 3, 4, 5 and 6 get their own arrays and layouts, while 2 and any other value
     * take the default branches in every method.
     */
    private int indexStyleType = 2;
    /**
     * Comma-separated type ids such as "7,1,2"; only cards whose type is listed are shown, in the
     * listed order.
     */
    private String typeIds;

    /**
     * Chooses between IdentifyManager.TYPE_IDS and DEFAULT_TYPE_IDS for the generic types in
     * handleItemClick.
     */
    private boolean isFromAi;
    /**
     * Created lazily by cameraPermissionDialog() and reused for every permission prompt.
     */
    private CameraPermissionTipDialog cameraPermissionDialog;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * The step order matters: setupRecyclerView needs the view found by bindViews, and
     * applyItemStyles iterates the list that loadItems creates and hands it to the adapter that
     * setupRecyclerView made, so it must run last.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key falls back to style 2, the same as the field's default.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        bindViews();
        setupRecyclerView();
        loadItems();
        applyItemStyles();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
    }

    /**
     * Style 4 uses three columns with 10dp gaps, style 6 uses two columns with 10dp, and every
     * other style uses two columns with 15dp. The span values set later in applyItemStyles are
     * measured against this column count, so span 2 in a two-column grid is a full row.
     */
    private void setupRecyclerView() {
        if (indexStyleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (indexStyleType == 6) {
                recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new SpanSizeSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // Card taps are routed back into handleItemClick with the tapped card's type.
        adapter = new IdentifyTypeAdapter(this, indexStyleType, this::handleItemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Default backgrounds for any style other than 3, 4, 5 or 6. Like every per-card array here,
     * entry i belongs to itemTypes[i], so each array must hold at least itemTypes.length entries.
     */
    private final int[] itemBgResIds = new int[]{
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };

    /**
     * Default icons, paired by index with itemTypes for style 2 and any unlisted style.
     */
    private final int[] iconResIdsV2 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v2,
            AppResources.drawable.pub_identify_4_qr_code_icon_v2,
            AppResources.drawable.pub_identify_4_word_icon_v2,
            AppResources.drawable.pub_identify_4_fruit_icon_v2,
            AppResources.drawable.pub_identify_4_plant_icon_v2,
            AppResources.drawable.pub_identify_4_animal_icon_v2,
            AppResources.drawable.pub_identify_4_car_icon_v2,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v2,
            AppResources.drawable.pub_identify_4_x_ray_icon_v2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v2,
            AppResources.drawable.pub_identify_4_count_icon_v2,
    };


    /**
     * Backgrounds used with style 3.
     */
    private final int[] itemBgResIdsV2 = new int[]{
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Icons used with style 3.
     */
    private final int[] iconResIdsV3 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v3,
            AppResources.drawable.pub_identify_4_word_icon_v3,
            AppResources.drawable.pub_identify_4_fruit_icon_v3,
            AppResources.drawable.pub_identify_4_plant_icon_v3,
            AppResources.drawable.pub_identify_4_animal_icon_v3,
            AppResources.drawable.pub_identify_4_car_icon_v3,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v3,
            AppResources.drawable.pub_identify_4_x_ray_icon_v3,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v3,
            AppResources.drawable.pub_identify_4_count_icon_v3,
    };


    /**
     * Backgrounds used with style 6.
     */
    private final int[] itemBgResIdsV3 = new int[]{
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff
    };

    /**
     * Icons used with style 4, which sets no card background at all.
     */
    private final int[] iconResIdsV4 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v4,
            AppResources.drawable.pub_identify_4_word_icon_v4,
            AppResources.drawable.pub_identify_4_fruit_icon_v4,
            AppResources.drawable.pub_identify_4_plant_icon_v4,
            AppResources.drawable.pub_identify_4_animal_icon_v4,
            AppResources.drawable.pub_identify_4_car_icon_v4,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v4,
            AppResources.drawable.pub_identify_4_x_ray_icon_v4,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v4,
            AppResources.drawable.pub_identify_4_count_icon_v4
    };

    /**
     * Style 5 icons, with 15 entries to match the three extra cards that loadItems appends.
     * Indices 0 and 11 to 14 hold 0; these are the entries for types 7, 12, 13, 14 and 15, and
     * applyItemStyles gives all of them layouts other than the common style 5 one.
     */
    private final int[] iconResIdsV5 = new int[]{
            0,
            AppResources.drawable.pub_identify_4_qr_code_icon_v5,
            AppResources.drawable.pub_identify_4_word_icon_v5,
            AppResources.drawable.pub_identify_4_fruit_icon_v5,
            AppResources.drawable.pub_identify_4_plant_icon_v5,
            AppResources.drawable.pub_identify_4_animal_icon_v5,
            AppResources.drawable.pub_identify_4_car_icon_v5,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
            AppResources.drawable.pub_identify_4_x_ray_icon_v5_2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0,
            0
    };

    /**
     * Style 5 backgrounds, also 15 entries; index 12, which belongs to the type 13 card, holds 0.
     */
    private final int[] specialBgResIds = new int[]{
            AppResources.drawable.pub_identify_4_measure_v5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            AppResources.drawable.pub_identify_4_count_object_bg_v5,
            0,
            AppResources.drawable.pub_identify_4_thermal_img_bg_v5,
            AppResources.drawable.pub_identify_4_baidu_ai_paint_img_bg_v5,
    };


    /**
     * Icons used with style 6.
     */
    private final int[] iconResIdsV6 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v6,
            AppResources.drawable.pub_identify_4_qr_code_icon_v6,
            AppResources.drawable.pub_identify_4_word_icon_v6,
            AppResources.drawable.pub_identify_4_fruit_icon_v6,
            AppResources.drawable.pub_identify_4_plant_icon_v6,
            AppResources.drawable.pub_identify_4_animal_icon_v6,
            AppResources.drawable.pub_identify_4_car_icon_v6,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v6,
            AppResources.drawable.pub_identify_4_x_ray_icon_v6,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v6,
            AppResources.drawable.pub_identify_4_count_icon_v6,

    };


    // Type ids, paired by index with titleResIds and the icon/background arrays
    private int[] itemTypes = new int[]{7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};

    /**
     * Titles paired by index with itemTypes; not final because style 5 replaces it with a longer
     * copy.
     */
    private int[] titleResIds = new int[]{
            AppResources.string.pub_identify_measure,
            AppResources.string.pub_identify_qr_code_identify,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_ai_painter,
            AppResources.string.pub_identify_face_age_change,
            AppResources.string.pub_identify_X_ray_simulator,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_scan_count
    };

    /**
     * Builds every possible card for the current style in a local list, then fills the items field
     * with only the cards named in typeIds.
     */
    private void loadItems() {
        // Local list of all candidate cards; the field of the same name receives the filtered
        // subset.
        List<CardItemBean> items = new ArrayList<>();

        // These are the default icon and background arrays. The local itemBgResIds shadows the
        // field, so the field is read through this.
        int[] iconResIds = iconResIdsV2;
        int[] itemBgResIds = this.itemBgResIds;
        if (indexStyleType == 3) {
            iconResIds = iconResIdsV3;
            itemBgResIds = itemBgResIdsV2;
        } else if (indexStyleType == 4) {
            iconResIds = iconResIdsV4;
            // Null makes the loop below skip setBgResId, so no card gets a background from this
            // method.
            itemBgResIds = null;
        } else if (indexStyleType == 5) {
            // Arrays.copyOf pads both arrays to 15 with zeros, so itemTypes becomes the 12
            // original ids followed by 0, 0, 0. The lines below then overwrite indices 12, 13 and
            // 14 with types 13, 14 and 15 and their titles. Both fields are replaced by the longer
            // copies.
            titleResIds = Arrays.copyOf(titleResIds, iconResIdsV5.length);
            itemTypes = Arrays.copyOf(itemTypes, iconResIdsV5.length);

            titleResIds[titleResIds.length - 3] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 3] = 13;

            titleResIds[titleResIds.length - 2] = AppResources.string.pub_identify_thermal_imaging_scanner;
            itemTypes[itemTypes.length - 2] = 14;

            titleResIds[titleResIds.length - 1] = AppResources.string.pub_identify_baidu_ai_paint_desc;
            itemTypes[itemTypes.length - 1] = 15;

            iconResIds = iconResIdsV5;
            itemBgResIds = specialBgResIds;
        } else if (indexStyleType == 6) {
            iconResIds = iconResIdsV6;
            itemBgResIds = itemBgResIdsV3;
        }

        // The loop bound is itemTypes.length, 12 by default or 15 for style 5, so the chosen icon
        // and background arrays are read at those same indices.
        for (int i = 0; i < itemTypes.length; i++) {
            CardItemBean item = new CardItemBean(itemTypes[i], getResources().getString(titleResIds[i]), iconResIds[i]);
            if (itemBgResIds != null) {
                item.setBgResId(itemBgResIds[i]);
            }
            items.add(item);
        }

        // The field list is created once and cleared on each call, so a rebuild never keeps stale
        // cards.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        // Null or empty typeIds leaves the list empty, and the grid shows no cards.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // Output order follows typeIds, not the arrays: "2,7" yields the type 2 card
                // before the type 7 card. A type listed twice adds the same card object twice, and
                // an id with no matching card adds nothing.
                String[] split = typeIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    // Empty segments, such as the middle one in "7,,1", are skipped before
                    // parsing.
                    if (!StringUtils.isEmpty(split[i])) {
                        // A non-numeric segment such as " 7" throws here. The catch below then
                        // ends the loop, keeping the cards added from earlier segments and
                        // dropping the rest.
                        int type = Integer.parseInt(split[i]);
                        for (CardItemBean item : items) {
                            if (item.getType() == type) {
                                // The Baidu AI paint entry is skipped when no APP_SID is configured
                                if (item.getType() == 15) {
                                    // Here continue moves on to the next candidate card, so
                                    // nothing is added for this id.
                                    if (StringUtils.isEmpty(ChannelUtils.readMetaData(getApplicationContext(), "APP_SID"))) {
                                        continue;
                                    }
                                }
                                this.items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives each kept card its span and item layout, plus descriptions and image-title settings
     * for style 5. It then passes the list to the adapter and requests token refreshes.
     */
    private void applyItemStyles() {
        for (CardItemBean item : items) {
            // In style 4, type 7 spans all three columns with its own layout; every other card
            // uses the common v4 layout and gets no span here.
            if (indexStyleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
                continue;
            }
            if (indexStyleType == 5) {
                // In style 5 these four types take the full two-column row and the image-title
                // layout. Each one sets a title image, a width fraction, a ratio string and a
                // description.
                if (item.getType() == 7 || item.getType() == 12 || item.getType() == 14 || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_measure_title_v5);
                        // The width fraction and ratio string are stored on the card as given. The
                        // ratio string has the form side, width:height, as in "h,189:43".
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                    } else if (item.getType() == 15) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_baidu_ai_paint_img_title_v5);
                        item.setTitleWidthPercent(0.32f);
                        item.setTitleAspectRatio("h,236:43");
                        item.setDesc(getString(AppResources.string.pub_identify_baidu_ai_paint_desc));
                    }
                } else {
                    if (item.getType() == 13) {
                        item.setSpan(2);
                        item.setDesc(getString(AppResources.string.pub_identify_get_red_envelope_desc));
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                    } else if (item.getType() == 11 || item.getType() == 8) {
                        // Types 8 and 11 get no span here and share one layout; only their
                        // descriptions differ.
                        if (item.getType() == 8) {
                            item.setDesc(getString(AppResources.string.pub_identify_x_ray_desc));
                        } else if (item.getType() == 11) {
                            item.setDesc(getString(AppResources.string.pub_identify_temperature_measure_desc));
                        }
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);
                    } else if (item.getType() == 9) {
                        // Type 9 fills the row and has its own face layout.
                        item.setSpan(2);
                        item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                    } else {
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                    }
                }
            } else if (indexStyleType == 6) {
                // Style 6 puts every card on its own full row of the two-column grid.
                item.setSpan(2);
                item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (indexStyleType == 3) {
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
            } else {
                // For style 2 and any unlisted style, only type 7 takes the full row.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is set only in setupRecyclerView, so it stays null if that step has not run.
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Each of token ids 1, 2 and 3 is fetched without a callback when TokenStore reports it
        // needs a refresh; these checks run on every view creation.
        if (TokenStore.getInstance().needsRefresh(1)) {
            TokenStore.getInstance().fetchAccessToken(1, null);
        }
        if (TokenStore.getInstance().needsRefresh(2)) {
            TokenStore.getInstance().fetchAccessToken(2, null);
        }
        if (TokenStore.getInstance().needsRefresh(3)) {
            TokenStore.getInstance().fetchAccessToken(3, null);
        }
    }


    /**
     * Dispatches a card tap by type. Types 1 and 15 open their screens at once. Every other type
     * first needs the camera permission; when it is missing, the tip dialog is shown, and a
     * positive result calls this method again with the same type, which checks the permission
     * again.
     */
    private void handleItemClick(final int type) {
        // A type of -1 is ignored.
        if (type == -1) return;

        if (type == 1) {
            startActivity(new android.content.Intent(getContext(), QrCodeIndexActivity.class));
            return;
        } else if (type == 15) {
            // Type 15 records a statistics event before opening its activity.
            QfqStatistics.create("AIdraw_function").send();
            startActivity(new android.content.Intent(getContext(), BaiduMobAIMainActivity.class));
            return;
        }

        if (!hasCameraPermission()) {
            showCameraPermissionTip(type);
            return;
        }

        // Types 10 and 9 share one camera screen, which receives the type.
        if (type == 10 || type == 9) {
            TransformCameraActivity.start(getContext(), type);
        } else {
            if (type == 7) {
                IdentifyManager.getInstance().showMeasureSelectModeDialog(getActivity());
            } else if (type == 8) {
                IdentifyManager.getInstance().openHistory(getContext());
            } else if (type == 11) {
                startActivity(new android.content.Intent(getContext(), TemperatureMeasureActivity.class));
            } else if (type == 12) {
                IdentifyManager.getInstance().openSettings(getContext());
            } else if (type == 13) {
                startActivity(new Intent(getContext(), AuditScanCameraActivity.class));
            } else if (type == 14) {
                // The guide dialog is shown only when ThermalGuide reports it should be; otherwise
                // showGuide is called with the context.
                if (ThermalGuide.getInstance().shouldShowGuide()) {
                    ThermalGuideDialog dialog = new ThermalGuideDialog();
                    // Showing on a detached fragment or a destroyed child manager would throw, so
                    // the dialog is skipped in those cases.
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuide.getInstance().showGuide(getContext(), true);
                }
            } else if (type == 2) {
                TakePicOcrActivity.start(getContext());
            } else {
                // The remaining types, such as 3, 4, 5 and 6 from itemTypes, go to the generic
                // flow with one of two id arrays chosen by isFromAi.
                int[] typeIds = isFromAi ? IdentifyManager.TYPE_IDS : IdentifyManager.DEFAULT_TYPE_IDS;
                IdentifyManager.getInstance().startIdentifyWithTypes(getContext(), type, typeIds);
            }
        }
    }


    /**
     * The keys written here must match those read in onCreateView; null typeIds yields an empty
     * grid.
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the tip dialog lazily so that repeated prompts reuse one instance.
     */
    private CameraPermissionTipDialog cameraPermissionDialog() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionTipDialog();
        }
        return cameraPermissionDialog;
    }

    private void showCameraPermissionTip(final int type) {
        CameraPermissionTipDialog dialog = cameraPermissionDialog();
        // The callback is replaced on each call, so only the most recently tapped type is retried.
        dialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    handleItemClick(type);
                }
            }
        });
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or
        // this same instance is already added, which prevents showing it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private boolean hasCameraPermission() {
        // Checks the permission through PermissionUtils using the string shown.
        return PermissionUtils.isGranted("CAMERA");
    }
}

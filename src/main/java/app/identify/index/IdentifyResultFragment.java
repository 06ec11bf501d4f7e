/*
 * Shows one recognition result. The factory packs a type code, a color string and a serializable
 * result into the arguments, and onCreateView binds views, wires clicks, then reads those
 * arguments. One ConstraintSet cloned from the content layout carries every visibility change. It
 * is applied once after the type-based hiding, and again after bindResult has filled the texts and
 * decided the baike icon, baike button and thumbnail. A non-empty baike URL from the result is
 * kept in jumpUrl and opened by either of two clickable views, and the similarity icon opens a tip
 * dialog.
 */
package app.identify.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;
import app.main.identify.R;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;
import identify.dialog.SimilarityTipDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment {


    /**
     * Type code from the arguments; it stays 0 when no arguments were set, which takes the
     * hide-car-group path in initData.
     */
    private int identifyType;
    private IdentifyResult resultBean;
    /**
     * Set only by bindResult when the result's baike info has a non-empty URL; while null or
     * empty, openBaikeUrl ignores clicks.
     */
    private String jumpUrl;
    /**
     * The color label comes from the factory argument, not from the result bean.
     */
    private String colorText;
    private ImageView smallIcon;
    private TextView nameValue;
    private TextView similarityValue;
    private ImageView similarityIcon;
    private TextView yearValue;
    /**
     * Cloned from contentLayout in bindViews, so bindViews must run before initData or bindResult
     * use it; later calls edit it and applyTo pushes the edits to the layout.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    private Group carGroup;
    private ImageView baikeIcon;
    private TextView colorValue;
    private SimilarityTipDialog similarityTipDialog;
    private TextView contentValue;
    private TextView baikeButton;

    /**
     * The keys here must match those read in initData; the bean is stored as a Serializable.
     */
    public static IdentifyResultFragment newInstance(int type, IdentifyResult bean, String color) {
        Bundle args = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", type);
        args.putString("color", color);
        args.putSerializable("resultBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        smallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        nameValue = (TextView) findViewById(R.id.tv_name);
        similarityValue = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorValue = (TextView) findViewById(R.id.tv_color_value);
        yearValue = (TextView) findViewById(R.id.tv_year_value);
        carGroup = (Group) findViewById(R.id.car_group);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        contentValue = (TextView) findViewById(R.id.tv_content);
        baikeButton = (TextView) findViewById(R.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void initData() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (IdentifyResult) getArguments().getSerializable("resultBean");
            colorText = getArguments().getString("color");
        }
        // Only type 6 keeps the car group. For example, type 3 hides the car group and, below,
        // also the baike icon, thumbnail and baike button.
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeButton.getId(), View.GONE);
        }
        // Applied before bindResult, which applies the same set again, so bindResult's choices for
        // the baike views and thumbnail are the ones that remain when it runs.
        constraintSet.applyTo(contentLayout);
        bindResult();
    }


    private void bindResult() {
        // With no bean nothing is filled and the set is not applied a second time, so only the
        // type-based hiding shows.
        if (resultBean != null) {
            // 名称
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameValue.setText(resultBean.getName());
            }
            // 相似度
            String scoreText = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(scoreText)) {
                similarityValue.setText(scoreText);
            }
            // 年份
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearValue.setText(resultBean.getYear());
            } else {
                // A missing year shows a placeholder string instead of a blank view; the color
                // below follows the same rule.
                yearValue.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            // 颜色（从入参中取）
            if (!StringUtils.isEmpty(colorText)) {
                colorValue.setText(colorText);
            } else {
                colorValue.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            // 百科图标
            if (resultBean.getBaike_info() != null) {
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    jumpUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeButton.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeButton.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                // 描述
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    contentValue.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // With no baike info all three baike views are hidden and jumpUrl keeps whatever
                // value it already had.
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeButton.getId(), View.GONE);
            }
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * The score is scaled by 100 and always gets two decimals. For example, 0.8765 becomes
     * "87.65%" and 0.5 becomes "50.00%". Half-up rounding acts on the score's decimal spelling,
     * so 0.57005 becomes "57.01%".
     */
    private String formatScore(double score) {
        // BigDecimal.valueOf throws NumberFormatException for a NaN or infinite score, because its
        // decimal spelling is not a number.
        BigDecimal decimal = BigDecimal.valueOf(score).movePointRight(2);
        return decimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * The baike handlers read jumpUrl only at click time, so wiring them before initData still
     * lets clicks see what bindResult stored.
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeButton, () -> onBaikeButtonClick());
    }

    private void onBaikeButtonClick() {
        openBaikeUrl();
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    /**
     * Both baike views end here, and an empty or null jumpUrl makes the click do nothing.
     */
    private void openBaikeUrl() {
        if (!StringUtils.isEmpty(jumpUrl)) {
            Uri uri = Uri.parse(jumpUrl);
            // ACTION_VIEW lets the system pick the handler; startActivity throws
            // ActivityNotFoundException if none matches the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    private void showSimilarityTip() {
        // One dialog instance is created lazily and reused across taps.
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        // Showing through a destroyed child manager is skipped, and an already-added dialog is not
        // shown twice, for example on a quick double tap.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (similarityTipDialog.isAdded()) {
            return;
        }
        similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    /**
     * Order matters: bindViews creates the views and the ConstraintSet that initData and
     * bindResult rely on.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClicks();
        initData();
    }
}

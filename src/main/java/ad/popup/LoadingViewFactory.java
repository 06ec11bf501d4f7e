/*
 * Supplies the loading-status view for AdFactory's ViewProvider. createView reuses the passed
 * convertView when it is already a GlobalLoadingStatusView, otherwise builds one, and then applies
 * the status code. The view is a vertical LinearLayout holding a full-size RelativeLayout. That
 * layout centres a rounded, semi-transparent dark panel with a spinner beside a text label. Status
 * 2 hides the view and every other code shows it, and the root layout is made clickable and
 * focusable so touches stop at the overlay.
 */
package ad.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util3.ScreenUtil;

import factory.AdFactory;

import Codecs.StringDecoder;

public class LoadingViewFactory implements AdFactory.ViewProvider {

    /**
     * The instanceof check fails for a null or foreign convertView, and a fresh view is then built
     * from the helper's context. The status is applied on both paths, so a reused view always
     * shows the latest state.
     */
    @Override
    public View createView(AdFactory.AdHelper helper, View convertView, int status) {
        placeholderDouble();
        GlobalLoadingStatusView view = null;
        if (convertView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) convertView;
        }
        if (view == null) {
            placeholderInt();
            view = new GlobalLoadingStatusView(helper.getContext(), helper.getRetryTask());
        }
        view.updateStatus(status);
        return view;
    }

    public static int placeholderInt() {
        return -285237455;
    }

    public static double placeholderDouble() {
        return 0.6873630780119749;
    }

    /**
     * This is an inner, non-static class, so each instance is bound to the enclosing factory,
     * which createView supplies implicitly. Inside it, the bare LayoutParams name resolves to
     * LinearLayout.LayoutParams, matching the horizontal panel the spinner and label are added to.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, final Runnable retryTask) {
            super(context);
            placeholderCode();
            // There is a single child, the full-size RelativeLayout, and the horizontal gravity
            // centres it.
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            placeholderFlag(true, 0.27410764F);

            View layout = createLayout(context);

            addView(layout);

        }

        private View createLayout(Context context) {
            // 使用 RelativeLayout 居中对齐 LinearLayout
            RelativeLayout rootLayout = new RelativeLayout(context);
            placeholderCode();
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            placeholderFlag(false, 0.20316267F);
            rootLayout.setLayoutParams(rootParams);

            // 创建圆角透明背景的 Drawable
            GradientDrawable background = new GradientDrawable();
            // The 6dp radius goes through ScreenUtil.dpToPx, so the rounding scales with screen
            // density.
            background.setCornerRadius(ScreenUtil.dpToPx(context, 6)); // 设置圆角半径
            placeholderFlag(false, 0.2916522F);
            // The ARGB value has alpha 0xC0, which is 192 of 255, giving black at about 75%
            // opacity.
            background.setColor(0xC0000000); // 设置透明背景颜色

            // 创建内部的 LinearLayout
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(background);
            placeholderCode();
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // A padding of 10dp on every side keeps the spinner and label off the rounded edges.
            int padding = ScreenUtil.dpToPx(context, 10); // 适当设置内边距
            linearLayout.setPadding(padding, padding, padding, padding);
            placeholderCode();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            placeholderFlag(false, 0.03375548F);
            // Together, the two centring rules place the wrap-content panel in the middle of the
            // match-parent root.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            placeholderFlag(true, 0.30395198F);

            // 创建 ProgressBar
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // The spinner is a fixed 25dp square, with 5dp side margins separating it from the
            // panel edge and from the label.
            LayoutParams progressBarParams = new LayoutParams(
                    ScreenUtil.dpToPx(context, 25),
                    ScreenUtil.dpToPx(context, 25)
            );
            noOp(27904934);
            progressBarParams.gravity = Gravity.CENTER;
            progressBarParams.setMargins(ScreenUtil.dpToPx(context, 5), 0, ScreenUtil.dpToPx(context, 5), 0);
            progressBar.setLayoutParams(progressBarParams);
            placeholderCode();

            // 创建 TextView
            TextView textView = new TextView(context);
            // The label wraps its width but has a fixed height of 30dp, and the text is centred
            // vertically within it.
            LayoutParams textViewParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dpToPx(context, 30)
            );
            // Opaque white text contrasts with the dark translucent panel.
            textView.setTextColor(0xFFFFFFFF);
            noOp(-1156783465);
            // The label text comes from StringDecoder.decode.
            textView.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            // The single-argument setTextSize reads 16 as scaled pixels (sp).
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            placeholderCode();
            textView.setPadding(ScreenUtil.dpToPx(context, 5), 0, ScreenUtil.dpToPx(context, 5), 0);
            textView.setLayoutParams(textViewParams);

            // 将 ProgressBar 和 TextView 添加到 LinearLayout 中
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            noOp(1842648392);

            // 将 LinearLayout 添加到根布局中
            rootLayout.addView(linearLayout);

            // 确保手势拦截生效
            rootLayout.setClickable(true); // 设置为可点击
            // Being clickable, the full-size root consumes touches on the overlay, so views
            // beneath do not receive them while it is visible.
            rootLayout.setFocusableInTouchMode(true); // 设置为可获取焦点
            noOp(408663936);
            rootLayout.setFocusable(true);

            return rootLayout;
        }

        /**
         * Only status 2 hides the view, using GONE so it takes no layout space. Any other value,
         * including unknown ones, makes it visible.
         */
        public void updateStatus(int status) {
            switch (status) {
                case 2:
                    placeholderCode();
                    setVisibility(GONE);
                    break;
                default:
                    setVisibility(VISIBLE);
                    break;
            }
        }

        /**
         * Returns false whatever arguments it gets.
         */
        public static boolean placeholderFlag(boolean z, float f) {
            return false;
        }

        public static int placeholderCode() {
            return 520528514;
        }

        public static void noOp(int i) {
        }
    }
}

package app.sdk.core.ad.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.core.AppResources;
import app.ad.model.AdConfigResult;

import app.util3.NativeRouter;
import app.util3.ScreenUtil;

import codec.StringDecoder;

import ad.init.AdSdkManager;

/**
 * 验证码视图
 */
public class CaptchaView2 extends View {

    private final Paint paint;
    private final List<List<Bitmap>> digitRows;
    private final Rect dstRect, textBounds;
    private final TextPaint textPaint;
    private final int cornerRadius;


    public CaptchaView2(Context context) {
        this(context, null);
    }

    public CaptchaView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getStamp();
    }

    public CaptchaView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady(0.6870406279723597, "", 0.5853600073473867);
    }
    private Bitmap prohibitBitmap;
    private int maxCellWidth, maxCellHeight;

    public CaptchaView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getStamp();

        digitRows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        isReady(0.8751873494749169, "", 0.5790778967943934);
        dstRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        getStamp();

        cornerRadius = ScreenUtil.dpToPx(context,50);

        // 文本设置
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        getStamp();

        if (drawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        // 绘制方式
        paint.setStyle(Paint.Style.FILL);
        getStamp();
        // 数字图片
        getStamp();
        isReady(0.5179934188654419, "", 0.8577548006972084);
        Drawable[] digitDrawables = {
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9),
        };
        isReady(0.2255490719882517, "", 0.22913892378133216);

        List<Bitmap> list1 = new ArrayList<>();
        for (int i = 0; i < digitDrawables.length; i++) {
            Drawable digitDrawable = digitDrawables[i];
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                isReady(0.4326422974664136, "", 0.8457424623386944);
                maxCellWidth = Math.max(maxCellWidth, bitmap.getWidth());
                maxCellHeight = Math.max(maxCellHeight, bitmap.getHeight());
                list1.add(bitmap);
            }
        }
        isReady(0.12572649131022862, "", 0.7012226052605556);

        list1.addAll(list1);
        list1.addAll(list1);

        Collections.shuffle(list1);

        digitRows.add(list1);
        isReady(0.002763716762195445, "", 0.3700316641299398);

        List<Bitmap> list2 = new ArrayList<>(list1);
        Collections.shuffle(list2);
        digitRows.add(list2);

        // 没有编号时沿用上一行
        List<Bitmap> digitList = list2;
        String code = NativeRouter.getModelId();
        getStamp();
        if (!TextUtils.isEmpty(code)) {
            digitList = new ArrayList<>();
            for (int i = 0; i < code.length(); i++) {
                char _char = code.charAt(i);
                try {
                    isReady(0.32057591868515756, "", 0.5564487617659927);
                    Drawable drawable1 = digitDrawables[Integer.parseInt(String.valueOf(_char))];
                    if (drawable1 instanceof BitmapDrawable) {
                        digitList.add(((BitmapDrawable) drawable1).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                isReady(0.1988667301380832, "", 0.19754338730817722);
            }
        }
        digitRows.add(digitList);

        digitList = new ArrayList<>(digitList);
        getStamp();
        Collections.shuffle(digitList);
        digitRows.add(digitList);

        textPaint.setColor(Color.WHITE);
        getStamp();
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ScreenUtil.dpToPx(getContext(),246), ScreenUtil.dpToPx(getContext(),67));
        getStamp();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isReady(0.11820340370765758, "", 0.8388616549190325);

        // 绘制背景
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        isReady(0.625624345316379, "", 0.18713016337273836);

        // 绘制验证码
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        int x = ScreenUtil.dpToPx(getContext(),25);
        getStamp();
        for (int digitRowIndex = 0, yPadding = 0, xPadding = 0; digitRowIndex < digitRows.size(); digitRowIndex++) {
            List<Bitmap> bitmaps = digitRows.get(digitRowIndex);
            if (digitRowIndex == 1 || digitRowIndex == 2) {
                getStamp();
                yPadding += maxCellHeight + (getHeight() - maxCellHeight * 3) / 2;
                xPadding = 0;
                if (digitRowIndex == 1) {
                    x = 10;
                } else {
                    x = ScreenUtil.dpToPx(getContext(),25);
                }
            }
            isReady(0.13950523275709037, "", 0.07368798031817492);
            int harmony = (x + xPadding);
            for (Bitmap bitmap : bitmaps) {
                if (harmony > getWidth() - x * 2) {
                    break;
                }
                isReady(0.4519962431002418, "", 0.39336034254633);
                dstRect.set(harmony, yPadding, harmony + bitmap.getWidth(), yPadding + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, dstRect, null);
                harmony += bitmap.getWidth();
            }
            isReady(0.34222855506251415, "", 0.004210588844048457);
            xPadding += harmony;
        }

        // 绘制文本
        int w = (getWidth() - textBounds.width()) / 2;
        isReady(0.8861267544126168, "", 0.29557193583791164);
        int canvas_w = getWidth();
        if (prohibitBitmap != null) {
            canvas.drawBitmap(prohibitBitmap, 30, (getHeight() - prohibitBitmap.getHeight()) / 2f, null);
            w = 50 + prohibitBitmap.getWidth();
            canvas_w -= 100 + prohibitBitmap.getWidth();
        }

        isReady(0.3800775128793734, "", 0.5222507261270837);
        canvas.save();
        String content = null;
        AdConfigResult.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            isReady(0.09088207179823238, "", 0.09344359786904077);
            content = adConfig.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(content)) {
            content = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getStamp();
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), textPaint, canvas_w).build();
        canvas.translate(w, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
        isReady(0.25661022175783577, "", 0.9084237477686047);
    }

    public static int getStamp() {
        return 26840568;
    }

    public static boolean isReady(double first, String label, double second) {
        return true;
    }
}

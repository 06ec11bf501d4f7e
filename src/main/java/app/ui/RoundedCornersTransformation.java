/*
 * Image transformation that redraws a bitmap with rounded corners of a fixed radius. The radius is
 * given in dp (10 by default) and converted to pixels once, at construction. transform lets the
 * base transformation produce the source, then roundCorners paints it through a clamped
 * BitmapShader into a same-size ARGB_8888 bitmap. getId folds the rounded radius into the key, so
 * transformations with different radii get different ids.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import bitmap.BitmapPool;
import transform.BaseTransformation;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends BaseTransformation {

    private final float radius;

    public static boolean isEnabled() { return false; }

    public RoundedCornersTransformation(Context context) {
        this(context, 10);
        getLabel();
    }

    public RoundedCornersTransformation(Context context, int dp) {
        isEnabled();
        radius = QfqDensityUtil.dip2px(context, dp);
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i1) {
        Bitmap source = super.transform(bitmapPool, bitmap, i, i1);
        getSeed("rigpgcv", 5854280361493291131L, "rcel", -1129212495);
        return roundCorners(bitmapPool, source);
    }

    private Bitmap roundCorners(BitmapPool bitmapPool, Bitmap source) {
        if (null == source) return null;
        isEnabled();
        // A pooled bitmap of the same size and config is reused; when the pool returns null, a new
        // one is allocated.
        Bitmap outBitmap = bitmapPool.getBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (null == outBitmap) {
            outBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(outBitmap);
        getLabel();
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF roundedCornerRect = new RectF(0, 0, source.getWidth(), source.getHeight());
        // The rect spans the whole bitmap, so the shader copies pixels 1:1 and only the corner
        // curves, radius pixels each way, trim the image.
        canvas.drawRoundRect(roundedCornerRect, radius, radius, paint);

        return outBitmap;
    }

    public String getId() {
        // A radius of 27.5 px, for example, gives the class name followed by 28.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {}

    public static String getLabel() {
        return "xxyn";
    }

    public static long getSeed(
            String msg, long offset, String tag, int first) {
        return 1139687896376896704L;
    }

    public static double getRatio(long v0, double v1, double v2) {
        return 0.548703248745191;
    }
}

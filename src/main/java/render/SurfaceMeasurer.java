package render;

import android.view.View;

/**
 * Works out a video view's size from the space its parent offers, the video size, the sample aspect ratio and the
 * rotation. Layout modes: 0 fits the whole video in, 1 fills the space (the video may be cut), 2 shows the video at
 * its own size within the space, 3 stretches the video to the space.
 */
public class SurfaceMeasurer {

    public static final int MODE_FIT = 0;
    public static final int MODE_FILL = 1;
    public static final int MODE_WRAP = 2;
    public static final int MODE_STRETCH = 3;

    private int videoWidth;
    private int videoHeight;
    private int aspectWidth;
    private int aspectHeight;
    private int rotation;
    private int layoutMode = MODE_FIT;
    private int measuredWidth;
    private int measuredHeight;

    public void setSurfaceSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setAspect(int width, int height) {
        aspectWidth = width;
        aspectHeight = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0 || layoutMode == MODE_STRETCH) {
            measuredWidth = width;
            measuredHeight = height;
            return;
        }
        double w = videoWidth;
        double h = videoHeight;
        if (aspectWidth > 0 && aspectHeight > 0) {
            w = w * aspectWidth / aspectHeight;
        }
        if (rotation == 90 || rotation == 270) {
            double t = w;
            w = h;
            h = t;
        }
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            width = (int) w;
        }
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            height = (int) h;
        }
        double scale;
        if (layoutMode == MODE_FILL) {
            scale = Math.max(width / w, height / h);
        } else if (layoutMode == MODE_WRAP) {
            scale = Math.min(1.0, Math.min(width / w, height / h));
        } else {
            scale = Math.min(width / w, height / h);
        }
        measuredWidth = (int) Math.round(w * scale);
        measuredHeight = (int) Math.round(h * scale);
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}

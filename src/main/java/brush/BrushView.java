/*
 * Scratch-off brush layer: the constructor registers it in host.brushViews and starts a worker
 * thread; parseAttributes, then setView, must run before initRender, which builds the stroke paint
 * and an ARGB bitmap covered with either a solid colour or the frame's bitmap. Callers draw
 * strokes on getCanvas with getPaint and call scheduleClear, which counts fully transparent pixels
 * off the UI thread and reports the wiped percentage through host.reporter. Once that percentage
 * reaches clear_percent, finished is set and the view is redrawn; recycle frees the bitmap and
 * stops the worker.
 */
package brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.zk.adengine.lk_view.ParentView;

import org.xmlpull.v1.XmlPullParser;

import ad.view.AdContext;
import frame.BitmapFrame;
import param.BrushParam;
import param.BrushParam.ParamListener;
import graphics.XfermodeFactory;

public class BrushView implements ParamListener {
    public AdContext host;
    private String name;
    private HandlerThread workerThread;
    private Handler workerHandler;
    private String xfermodeName;
    public Paint paint;
    private BrushParam weightParam;
    private BrushParam clearPercentParam;
    private int color;
    private ParentView view;
    /**
     * Volatile because clearTask writes it on the worker thread while isFinished may be read from
     * another thread.
     */
    private volatile boolean finished = false;
    private Canvas canvas;
    private Bitmap bitmap;
    private boolean recycled;
    /**
     * Records whether the frame's bitmap has already been copied into the canvas, so it is copied
     * at most once.
     */
    private boolean bitmapDrawn;

    public BrushView(AdContext host) {
        this.host = host;
        host.brushViews.add(this);
        workerThread = new HandlerThread("brush_paint");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    // Counts fully transparent pixels to compute the wiped percentage
    private Runnable clearTask = new Runnable() {

        @Override
        public void run() {
            // Holds the same monitor as the synchronized recycle, so the bitmap cannot be recycled
            // mid-scan.
            synchronized (BrushView.this) {
            if (bitmap == null || bitmap.isRecycled() || view == null) {
                return;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float p = w * h;
            float s = 0;
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    int index = j * w + i;
                    // An ARGB value of 0 is a fully transparent pixel, the state wiped areas end
                    // up in.
                    if (pixels[index] == 0) {
                        s++;
                    }
                }
            }
            // No progress is reported while nothing is wiped, so a fresh layer sends no 0% event.
            if (s > 0 && p > 0) {
                // The cast truncates, e.g. 13000 clear pixels of 200x100 = 20000 gives 65; with
                // the default threshold of 60 this reports 65 and then 100.
                float rp = s * 100 / p;
                int progress = (int) rp;
                sendProgress(progress);
                if (progress >= clearPercentParam.getValue()) {
                    finished = true;
                    view.postInvalidate();
                    sendProgress(100);
                }
            }
            }
        }
    };

    private void sendProgress(int progress) {
        // Progress is only reported for named brushes, under the key name + ".wipe".
        if (!TextUtils.isEmpty(name)) {
            host.reporter.report(name + ".wipe", progress + "");
        }
    }


    /**
     * Any exception is printed and swallowed, leaving later fields unset, and true is returned
     * regardless.
     */
    public boolean parseAttributes(XmlPullParser parser) {
        try {
            name = parser.getAttributeValue(null, "name");
            weightParam = new BrushParam(host, "weight", parser.getAttributeValue(null, "weight"), 0f, this, true);
            clearPercentParam = new BrushParam(host, "clear_percent", parser.getAttributeValue(null, "clear_percent"), 60f, this, false);
            String color = parser.getAttributeValue(null, "color");
            String xfermode = parser.getAttributeValue(null, "xfermode");
            if (!TextUtils.isEmpty(color)) {
                this.color = Color.parseColor(color);
            }
            // Thresholds above 100 are clamped to 100 and a 0 threshold falls back to 60, so the
            // layer can always finish.
            if (clearPercentParam.getValue() > 100) {
                clearPercentParam.setValue(100);
            } else if (clearPercentParam.getValue() == 0) {
                clearPercentParam.setValue(60);
            }

            if (!TextUtils.isEmpty(xfermode)) {
                xfermodeName = xfermode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onParamChanged(String param, float value) {
        // Only "weight" is applied eagerly to the paint; clear_percent is read through getValue
        // each time clearTask runs.
        if (param == null) {
            return;
        }
        if (param.equals("weight")) {
            if (weightParam != null) {
                paint.setStrokeWidth(value);
            }
        }
    }

    public Bitmap getRenderedBitmap() {
        // When the layer was first filled with a colour, or the frame had no bitmap yet, the first
        // call after one exists draws it into the canvas.
        if (!bitmapDrawn) {
            Bitmap bitmap = view.frame.getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, null);
                bitmapDrawn = true;
            }
        }
        return bitmap;
    }

    public void scheduleClear() {
        // Dropping pending tasks first debounces rapid calls into one scan 50 ms after the last
        // call.
        workerHandler.removeCallbacksAndMessages(null);
        workerHandler.postDelayed(clearTask, 50);
    }

    public void setView(ParentView view) {
        this.view = view;
    }

    /**
     * Needs weightParam from parseAttributes and a view from setView; the bitmap and canvas are
     * only created when the view has a frame.
     */
    public void initRender() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(0);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(weightParam.getValue());
        paint.setXfermode(XfermodeFactory.createXfermode(xfermodeName));
        BitmapFrame frame = view.frame;

        if (frame != null) {
            // Sized to the frame so pixel indices in clearTask line up with the frame's bitmap.
            bitmap = Bitmap.createBitmap(frame.getWidth(), view.frame.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // A non-zero colour fills the layer; otherwise the frame's bitmap is copied in
            // directly.
            if (color != 0) {
                canvas.drawColor(color);
            } else {
                Bitmap bitmap = view.frame.getBitmap();
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    bitmapDrawn = true;
                }
            }
        }
        view.invalidate();
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * Idempotent via recycled; quitting the worker's looper discards any clear scan still queued.
     */
    public synchronized void recycle() {
        if (recycled) {
            return;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        canvas = null;
        recycled = true;
        workerThread.quit();
    }

    public Paint getPaint() {
        return paint;
    }

    public boolean isFinished() {
        return finished;
    }
}

/*
 * A SurfaceView that acts as a video render target. Size, aspect, rotation and layout-mode
 * requests go to a SurfaceMeasurer, and onMeasure reads the result back. The nested
 * SurfaceCallback receives the holder's lifecycle events and passes them to registered
 * SurfaceStateListeners, each wrapped in a RenderSurface handle. It also caches the latest holder,
 * format and size, so a listener added after the surface exists is replayed the created and
 * changed events it missed.
 */
package com.norveza.controller.player.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import media.SurfaceBinder;
import render.SurfaceMeasurer;
import render.VideoSurface;

public class SurfaceRenderView extends SurfaceView implements VideoSurface {
    private SurfaceCallback callback;

    private final SurfaceMeasurer measurer = new SurfaceMeasurer();

    public SurfaceRenderView(Context context) {
        super(context);
        initSurface(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurface(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSurface(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initSurface(context);
    }

    /**
     * Each constructor funnels here, so the callback is registered with the holder before any
     * listener can be added through addCallback2.
     */
    private void initSurface(Context context) {
        callback = new SurfaceCallback(this);
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        getHolder().addCallback(callback);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored, and the previous size stays in place. A valid size fixes
        // the surface buffer to the video's pixels, and requestLayout makes onMeasure run again
        // with the new numbers.
        if (videoWidth > 0 && videoHeight > 0) {
            measurer.setSurfaceSize(videoWidth, videoHeight);
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setAspectRatio(int rw, int rh) {
        // Zero or negative ratios are dropped, so a call such as (16, 0) keeps the last aspect.
        if (rw > 0 && rh > 0) {
            measurer.setAspect(rw, rh);
            requestLayout();
        }
    }

    @Override
    public void setRotation(int rotation) {
        measurer.setRotation(rotation);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer derives the final size from the specs plus the stored state.
        // super.onMeasure is not called, so this setMeasuredDimension alone satisfies the measure
        // contract.
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.getMeasuredWidth(), measurer.getMeasuredHeight());
    }

    @Override
    public void addCallback2(@NonNull SurfaceStateListener listener) {
        callback.addListener(listener);
    }

    @Override
    public void removeCallback(@NonNull SurfaceStateListener listener) {
        callback.removeListener(listener);
    }

    @Override
    public void setLayoutMode(int layoutMode) {
        measurer.setLayoutMode(layoutMode);
        requestLayout();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public View getRenderView() {
        return this;
    }

    /**
     * A short-lived handle built for each event around the current holder. When the holder is
     * null, getSurface returns null and bindTo hands null to the binder.
     */
    public static final class RenderSurface implements VideoSurfaceHandle {
        private SurfaceRenderView view;
        @Nullable
        private SurfaceHolder holder;

        public RenderSurface(@NonNull SurfaceRenderView renderView, @Nullable SurfaceHolder holder) {
            this.view = renderView;
            this.holder = holder;
        }

        @NonNull
        @Override
        public VideoSurface getView() {
            return this.view;
        }

        @Nullable
        @Override
        public SurfaceHolder getHolder2() {
            return this.holder;
        }

        @Nullable
        @Override
        public Surface getSurface() {
            return holder == null ? null : holder.getSurface();
        }

        @Override
        public void bindTo(SurfaceBinder binder) {
            if (null != binder) {
                binder.bind(holder);
            }
        }

        @Nullable
        @Override
        public SurfaceTexture getSurfaceTexture() {
            // A SurfaceView offers a holder rather than a texture, so this handle never returns
            // one.
            return null;
        }
    }

    public static final class SurfaceCallback implements SurfaceHolder.Callback {
        @NonNull
        private final SurfaceRenderView view;
        /**
         * Used as a concurrent set keyed by listener, so adding the same listener twice keeps one
         * entry. Iteration in the event methods tolerates listeners being added or removed
         * meanwhile.
         */
        private final Map<SurfaceStateListener, Object> listeners = new ConcurrentHashMap<>();

        private SurfaceHolder holder;

        /**
         * True only from surfaceChanged until the next surfaceCreated or surfaceDestroyed; it
         * decides whether a late listener is sent onSurfaceChanged.
         */
        private boolean surfaceReady;
        private int format;
        private int height;
        private int width;

        public SurfaceCallback(@NonNull SurfaceRenderView renderView) {
           this.view = renderView;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            this.holder = holder;
            // A new surface has no known format or size until surfaceChanged, so listeners here
            // always receive a width and height of 0.
            this.surfaceReady = false;
            this.format = 0;
            this.height = 0;
            this.width = 0;

            RenderSurface vSurface = new RenderSurface(view, holder);
            for (SurfaceStateListener listener : listeners.keySet()) {
                listener.onSurfaceCreated(vSurface, this.width, this.height);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.holder = holder;
            // Cached so addListener can replay this exact state; for example, a 1920x1080 change
            // is later replayed to a new listener as onSurfaceChanged(..., 1920, 1080).
            this.surfaceReady = true;
            this.format = format;
            this.height = height;
            this.width = width;

            RenderSurface vSurface = new RenderSurface(view, holder);
            for (SurfaceStateListener listener : listeners.keySet()) {
                listener.onSurfaceChanged(vSurface, format, width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The holder is cleared on destruction. A listener added afterwards gets neither
            // onSurfaceCreated nor onSurfaceChanged until the surface is created again.
            this.holder = null;
            this.surfaceReady = false;
            this.format = 0;
            this.height = 0;
            this.width = 0;

            // This handle wraps the parameter, the holder being destroyed, so listeners still get
            // the surface they must release.
            RenderSurface vSurface = new RenderSurface(view, holder);
            for (SurfaceStateListener listener : listeners.keySet()) {
                listener.onSurfaceDestroyed(vSurface);
            }
        }

        public void removeListener(@NonNull SurfaceStateListener listener) {
            this.listeners.remove(listener);
        }

        public void addListener(@NonNull SurfaceStateListener listener) {
            this.listeners.put(listener, listener);

            RenderSurface vSurface = null;
            // A non-null holder means the surface exists, so the listener first gets
            // onSurfaceCreated with the cached size, which is 0 by 0 if no change has arrived yet.
            if (null != this.holder) {
                vSurface = new RenderSurface(view, holder);
                listener.onSurfaceCreated(vSurface, this.width, this.height);
            }

            // surfaceReady is only set together with a holder, so the replay keeps the live order:
            // created, then changed.
            if (this.surfaceReady) {
                if (null == vSurface) {
                    vSurface = new RenderSurface(view, this.holder);
                }
                listener.onSurfaceChanged(vSurface, this.format, this.width, this.height);
            }
        }

    }
}

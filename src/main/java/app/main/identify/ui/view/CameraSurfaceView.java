/*
 * Runs the camera preview through OpenGL ES 2. onSurfaceCreated makes an external texture, wraps
 * it in a SurfaceTexture and starts the preview into it. Each camera frame calls requestRender,
 * and onDrawFrame latches that frame and has FilterRenderer draw it. The renderer callbacks and
 * queued events run on the GL thread, where the texture, surface texture and renderer are used.
 */
package app.main.identify.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.filter.CameraProxy;
import app.filter.FilterRenderer;

/**
 * Live thermal view: draws the camera preview through FilterRenderer's colour map.
 */
public class CameraSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private final CameraProxy cameraProxy = new CameraProxy();
    private SurfaceTexture surfaceTexture;
    private FilterRenderer filterRenderer;
    private int textureId;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        // With RENDERMODE_WHEN_DIRTY, a frame is drawn only after requestRender, which the camera
        // frames trigger here.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public void switchCamera() {
        // Queued onto the GL thread, the same thread that opened the camera and started its
        // preview.
        queueEvent(cameraProxy::switchCamera);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        // Camera frames reach GL through a SurfaceTexture, which needs a GL_TEXTURE_EXTERNAL_OES
        // texture rather than a 2D one.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(texture -> requestRender());
        filterRenderer = new FilterRenderer(true);
        // If the camera does not open, no preview starts and no frame ever requests a draw.
        if (cameraProxy.openCamera()) {
            cameraProxy.startPreview(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture == null) {
            return;
        }
        surfaceTexture.updateTexImage();
        filterRenderer.draw(textureId, cameraProxy.isMirrored());
    }
}

// Stand-in for CameraX's camera frame (androidx.camera is not served on Maven Central): a YUV image of three planes.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy {

    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}

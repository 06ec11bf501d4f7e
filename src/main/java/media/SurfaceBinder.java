package media;

import android.view.SurfaceHolder;

/** A player that draws into the surface of the holder it is bound to. */
public interface SurfaceBinder {

    void bind(SurfaceHolder holder);
}

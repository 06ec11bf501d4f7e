package insets;

/** Status bar height, cutout height and whether the screen has a cutout, as handed to an InsetsCallback. */
public class InsetsInfo {

    private int contextHeight;
    private int statusBarHeight;
    private boolean lightStatusBarSupported;

    public void setContextHeight(int contextHeight) {
        this.contextHeight = contextHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setLightStatusBarSupported(boolean lightStatusBarSupported) {
        this.lightStatusBarSupported = lightStatusBarSupported;
    }
}

package com.tencent.smtt.sdk;

import android.net.Uri;

/** Stand-in for X5's chrome client: the system WebView's chrome client calls these (see {@link WebView}). */
public class WebChromeClient {

    /** The file chooser request of a page (the system one, seen through X5's type). */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract int getMode();
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }
}

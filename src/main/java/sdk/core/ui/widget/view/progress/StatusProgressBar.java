/*
 * A horizontal progress bar that starts indeterminate. showSuccess fills it to its maximum and
 * showFailure empties it; both switch the indeterminate animation off first.
 */
package sdk.core.ui.widget.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress bar that spins while loading and then stands full on success or empty on failure. */
public class StatusProgressBar extends ProgressBar {

    public enum Status { Loading, LoadSuccess, LoadFail }

    private Status status = Status.Loading;

    public StatusProgressBar(Context context) {
        this(context, null);
    }

    public StatusProgressBar(Context context, AttributeSet attrs) {
        // Giving progressBarStyleHorizontal as the default style attribute draws a bar instead of
        // the spinning circle.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void showFailure() {
        setIndeterminate(false);
        setProgress(0);
    }
}

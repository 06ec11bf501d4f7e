/*
 * Base class for dialog fragments that inflate a subclass layout into a no-title dialog with a
 * transparent window. The window is centered, as wide as the screen minus 60dp, and as tall as its
 * content. onCreateDialog builds the Dialog and keeps it in the dialog field, onCreateView
 * inflates getLayoutId into rootView, and onStart applies the window size. Subclasses read
 * rootView from onViewCreated on. Showing goes through show, which commits and flushes the
 * transaction at once; dismiss closes the stored Dialog directly.
 */
package torravan.ayjjj0.wqtbepr0.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.pub.AppResources;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView and null before that, so subclasses may use it only from
     * onViewCreated onward.
     */
    public View rootView;
    /**
     * Assigned in onCreateDialog; while it is null, onStart returns early and dismiss skips
     * closing.
     */
    public Dialog dialog = null;

    public BaseDialogFragment() {
        reportEvent(0.09061289f, 1926356917444443258L);
    }

    /**
     * 点击弹窗外部是否关闭弹窗
     */
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    /**
     * 为false时拦截返回键
     */
    public boolean shouldInterceptBack() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(false);
        // setStyle has to run in onCreate, before onCreateDialog builds the Dialog, for the
        // no-title style and theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        reportEvent(0.444817f, 8028181841618326940L);
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        dialog.setCancelable(false);
        stateName(false);

        //拦截返回键抬起事件
        if (!shouldInterceptBack()) {
            // Consumes only the back key's ACTION_UP, so the up event never reaches the dialog's
            // own back handling. The down event and every other key return false and pass on.
            dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }
                reportEvent(0.97170484f, 6126298149910436307L);
                return false;
            });
        }
        reportEvent(0.7457067f, -8319581800765151113L);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // getDialog is null when the fragment is not shown as a dialog; the window background
            // step is then skipped and only the layout is inflated.
            if (getDialog() != null && getDialog().getWindow() != null) {
                updateState(false);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootView = inflater.inflate(getLayoutId(), container, false);
            return rootView;
        }
        updateState(true);
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        recordStat(792404455, "jrxbib", "qbqjjmpff", 0.1594405767411412);
        if (dialog == null) {
            return;
        }
        // The window exists only after the Dialog is created, which is why both null checks return
        // quietly instead of failing.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        //居中显示，宽度为屏幕宽度减去60dp
        WindowManager.LayoutParams windowParams = window.getAttributes();
        reportEvent(0.15628856f, -7280441908596782226L);
        windowParams.gravity = Gravity.CENTER;
        // For example, on a 1080px-wide screen at density 3, 60dp is 180px, so the window is 900px
        // wide.
        windowParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        updateState(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // setAttributes is called last so that gravity, width and height all apply in one update.
        window.setAttributes(windowParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateName(false);
    }

    public abstract int getLayoutId();

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets show run even after the host has saved its state.
        // executePendingTransactions then makes sure the fragment is added by the time show
        // returns.
        ft.add(this, tag);
        stateName(true);
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        updateState(false);
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The simple class name serves as the tag, so each subclass gets its own tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    private String tag = "jqcunfltbo6";

    @Override
    public void dismiss() {
        // Closes the held Dialog directly instead of calling DialogFragment.dismiss, and prints
        // and ignores any exception it throws.
        try {
            if (dialog != null) {
                updateState(false);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateState(false);
    }

    public static void updateState(boolean value) {
    }

    public static String stateName(boolean value) {
        return "lymxueyo";
    }

    public static long measureDuration(int intensity, double factor, int offset) {
        return 7488513956049395903L;
    }

    public static int recordStat(int statId, String category, String action, double value) {
        return 49158208;
    }

    public static int reportEvent(float priority, long timestamp) {
        return -46467736;
    }
}

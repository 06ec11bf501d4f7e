/*
 * Runs a daily withdrawal flow. It fetches the withdrawal list from the server, checks the current
 * day's entry, and on success opens DayWithdrawDialog with the fetched model attached.
 * checkWithdraw and requestWithdraw both go through loadWithdrawList, which stores the response in
 * listModel for openDialog to read afterwards. checkWithdraw can also queue one-shot callbacks
 * that notifyCallbacks answers, and a LiveData carries a boolean status to lifecycle-bound
 * observers.
 */
package withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import adrule.NewcomerAdRule;

import app.core.Callback;

import app.common.ApiRequest;
import app.common.FileUtils2;
import app.common.LazyValue;
import app.common.ToastHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class AdReporter {
    private DayWithdrawListModel listModel;
    private MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    private NewcomerAdRule adRule;
    private final List<Callback> callbacks = new ArrayList<>();

    /**
     * Lazily created single instance that getInstance returns.
     */
    private static final LazyValue<AdReporter> instanceHolder = new LazyValue<AdReporter>() {
        @Override
        public AdReporter compute() {
            return new AdReporter();
        }
    };

    public static AdReporter getInstance() {
        return instanceHolder.get();
    }

    /**
     * Reports its outcome through the callback: 0 on success, -5 for the wrong day state, -4 for
     * an unusable list and -3 when the request fails. A null callback skips the request entirely.
     */
    public void loadWithdrawList(final boolean force, final Callback callback) {
        if (callback == null) {
            return;
        }
        ApiRequest.ofSync(ServiceLocator.getShareService().getAppId(), "ali/ali7-days-registration-withdraw-list")
                .send(new NetworkService.ResponseCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel responseBean) {
                        listModel = responseBean;
                        // currentDay is 1-based. For example, currentDay 2 with 7 entries reads
                        // the entry at index 1. A null list, an empty list or a currentDay beyond
                        // the list size falls through to -4.
                        if (listModel != null && listModel.list != null && !listModel.list.isEmpty() && listModel.currentDay <= listModel.list.size()) {
                            int state = listModel.list.get(listModel.currentDay - 1).alipayEveryDayWithdrawEnum;
                            // 非强制请求时只接受状态 3
                            if (force || state == 3) {
                                callback.onResult(true, 0, null);
                            } else {
                                callback.onResult(false, -5, "无效状态:" + state);
                            }
                            return;
                        }
                        // Cleared on every failure, so openDialog is never fed a stale model from
                        // an earlier response.
                        listModel = null;
                        callback.onResult(false, -4, "没有获取到有效的列表");
                    }

                    @Override
                    public void onError(String errorMsg) {
                        listModel = null;
                        callback.onResult(false, -3, "接口请求异常");
                    }
                });
    }

    /**
     * Parsed once from an asset file and cached. If parsing yields null, a default-constructed
     * rule is used, so the result is never null.
     */
    public NewcomerAdRule getAdRule() {
        if (null == adRule) {
            String json = FileUtils2.readAssetText(Utils.getApp(), "day_withdraw_alipay_ad_rule.json");
            adRule = QfqStringUtil.fromJson(json, NewcomerAdRule.class);
            if (adRule == null) {
                adRule = new NewcomerAdRule();
            }
        }
        return adRule;
    }

    /**
     * The callback is answered here only when loading fails. On success the dialog opens, and the
     * callback stays queued until notifyCallbacks is called again.
     */
    public void checkWithdraw(final Context context, Callback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        loadWithdrawList(false, (succeed, code, message) -> {
            if (succeed) {
                openDialog(context);
            } else {
                notifyCallbacks(code, message);
            }
        });
    }

    /**
     * The forced variant skips the day-state check and shows any failure message as a toast
     * instead of notifying callbacks.
     */
    public void requestWithdraw(final Context context) {
        loadWithdrawList(true, (succeed, code, message) -> {
            if (succeed) {
                openDialog(context);
            } else {
                ToastHelper.showToast(message);
            }
        });
    }

    private void openDialog(Context context) {
        boolean isActivity = context instanceof Activity;
        // The feed is preloaded only when the context is an Activity and the rule's enabled flag
        // is false.
        if (isActivity && !getInstance().getAdRule().enabled) {
            ServiceLocator.getVideoService().preloadFeed((Activity) context, "daywithdraw_newfeed");
        }

        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("dayWithdraw", listModel);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context.
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void observeStatus(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        statusLiveData.observe(lifecycleOwner, observer);
    }

    public void unobserveStatus(LifecycleOwner lifecycleOwner) {
        statusLiveData.removeObservers(lifecycleOwner);
    }

    public void postStatus(boolean status) {
        // setValue may only be called on the main thread, so other threads use postValue, which
        // delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusLiveData.setValue(status);
        } else {
            statusLiveData.postValue(status);
        }
    }

    public void notifyCallbacks(int code, String message) {
        for (Iterator<Callback> iterator = callbacks.iterator();
             iterator.hasNext(); ) {
            Callback callback = iterator.next();
            // Only code 1 counts as success. The negative failure codes from checkWithdraw
            // therefore arrive as false.
            callback.onResult(code == 1, code, message);
            // Each callback is removed after it is called, so it fires at most once.
            iterator.remove();
        }
    }

    public void addCallback(Callback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates are found with equals, so registering the same callback twice still gives one
        // notification.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }
}

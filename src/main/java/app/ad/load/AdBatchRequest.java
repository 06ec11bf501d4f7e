/*
 * Collects the outcomes of several parallel ad slot requests and turns them into one aggregate
 * result. Each result arrives through onEvent, which writes its status text, code and, for the
 * SLOT kind, image and click URLs into a shared AdMetadata, then counts down pendingCount. When
 * the count reaches zero, or a successful result arrives for a slot whose recorded count is zero,
 * runTask picks the winning slot type. It then hands the metadata to the ResultListener and posts
 * onSuccess or onError to TaskExecutor.
 */
package app.ad.load;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import annotation.NotNullable;
import common.RiskChecker;
import common.TaskDispatcher;
import common.TaskExecutor;
import constants.AdConstants;
import event.AdEventListener;
import model.AdSlot;
import task.Task;
import ads.core.AdMetadata;

/**
 * 聚合广告请求任务，请求完成后处理返回结果
 */
public class AdBatchRequest extends Task implements AdEventListener {

    /**
     * Cleared by runTask; once false, onEvent and runTask do nothing, so events arriving after
     * completion are dropped.
     */
    private volatile boolean active = true;
    /**
     * Starts at the number of slots and is decremented once per accepted event; reaching zero ends
     * the batch.
     */
    private AtomicInteger pendingCount;
    private final AdMetadata metadata;
    private final ArrayList<RiskChecker> results = new ArrayList<>();
    /**
     * Default failure reported when nothing succeeds and no failed event has replaced these; each
     * failed event overwrites both, so the last failure wins.
     */
    private String errorMessage = "聚合广告请求超时";
    private int errorCode = 402115;
    /**
     * Per slot type counts from recordResultCount; SparseIntArray.get yields 0 for a type never
     * recorded, so such types behave like a count of zero.
     */
    private final SparseIntArray resultCounts = new SparseIntArray();
    /**
     * Status text per slot type; a repeated type overwrites its entry, and SparseArray keeps keys
     * in ascending order, which fixes the order in resultInfo.
     */
    private final SparseArray<String> messages = new SparseArray<>();
    private ResultListener listener;

    /**
     * Only the size of slots is used, as the number of events to wait for.
     */
    public AdBatchRequest(@NotNullable HashMap<Integer, AdSlot> slots, String token, String pkg) {
        this.pendingCount = new AtomicInteger(slots.size());
        this.metadata = new AdMetadata(pkg, token);
    }

    public void recordResultCount(int slotType, int count) {
        resultCounts.put(slotType, count);
        // A count of zero marks a slot whose success ends the batch early in onEvent and is
        // returned at once by pickBestSlot.
        if (count == 0) {
            metadata.width = slotType;
        }
    }

    /**
     * Returns the successful slot type with the lowest recorded count, or -1 if none succeeded.
     * The first success is taken outright; later ones replace it only if their count is below the
     * best so far, which starts at results.size(), so ties keep the earlier arrival. Example:
     * three results where type 4 (count 5) then type 7 (count 2) succeed give 4, then 7 because 2
     * < 3.
     */
    private int pickBestSlot() {
        int size = this.results.size();
        int count = this.results.size();
        int address = -1;
        if (count > 0) {
            for (RiskChecker result : results) {
                if (result.isSuccess()) {
                    int slotType = result.getType();
                    if (address == -1) {
                        address = slotType;
                    }
                    int resultCount = this.resultCounts.get(slotType);
                    if (resultCount < size) {
                        address = slotType;
                        size = resultCount;
                    }
                    if (resultCount == 0) {
                        return slotType;
                    }
                }
            }
        }
        return address;
    }

    /**
     * Replaces the counter instead of adjusting it, so calling this after events have arrived
     * discards the decrements already made.
     */
    public void setPendingCount(int pendingCount) {
        this.pendingCount = new AtomicInteger(pendingCount);
    }

    @Override
    public void onEvent(RiskChecker result) {
        if (active) {
            if (result.getType().intValue() == AdConstants.Kind.SLOT.intValue()) {
                if(!TextUtils.isEmpty(result.getImageUrl())){
                    metadata.imageUrl = result.getImageUrl();
                }
                metadata.clickUrl = result.getClickUrl();
            }
            String msg;
            if (result.isSuccess()) {
                msg = result.getType() + ":" + AdConstants.Status.SUCCESS + ": ";
            } else {
                this.errorMessage = result.getMessage();
                this.errorCode = result.getCode();
                msg = result.getType() + ":" + AdConstants.Status.FAILED + ":" + result.getMessage();
            }
            // Codes of all results are joined with ':' in arrival order, e.g. codes 0 then 7 give
            // "0:7".
            if (TextUtils.isEmpty(metadata.codes)) {
                metadata.codes = "" + result.getCode();
            } else {
                metadata.codes += ":" + result.getCode();
            }
            messages.put(result.getType(), msg);
            results.add(result);

            // The last expected event ends the batch whatever its outcome; the request is
            // unregistered from TaskDispatcher before running.
            if (pendingCount.decrementAndGet() == 0) {
                TaskDispatcher.removeListener(this);
                run();
                return;
            }

            // Early finish: a success for a type with count zero, or with no recorded count, does
            // not wait for the remaining slots.
            if (resultCounts.get(result.getType()) == 0) {
                if (result.isSuccess()) {
                    TaskDispatcher.removeListener(this);
                    run();
                }
            }
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void runTask() {
        // Clearing active first turns later onEvent calls and repeated runs into no-ops.
        if (active) {
            active = false;
            int slotType = -1;
            if (results.size() > 0) {
                slotType = this.pickBestSlot();
            }
            // Each message gets a leading comma and replaceFirst drops the first one, so "a" and
            // "b" become "a,b"; with no messages resultInfo is empty.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < messages.size(); i++) {
                sb.append(",");
                sb.append(messages.valueAt(i));
            }
            metadata.resultInfo = sb.toString().replaceFirst(",", "");

            // No success: height is set to -1, onMetadata runs synchronously, and onError is
            // posted with the last recorded failure.
            if (slotType == -1) {
                if (listener != null) {
                    metadata.height = -1;
                    listener.onMetadata(metadata);
                    TaskExecutor.getInstance().execute(new Task() {
                        @Override
                        public void runTask() {
                            // The listener is read again when the posted task runs, so a change
                            // made through setListener in between is seen.
                            if (listener != null) {
                                listener.onError(errorCode, errorMessage);
                            }
                        }
                    });
                }
            } else {
                // The winning type is stored as both height and selectedSlot before onMetadata,
                // and onSuccess follows on TaskExecutor.
                if (listener != null) {
                    metadata.height = slotType;
                    metadata.selectedSlot = "" + slotType;
                    listener.onMetadata(metadata);
                    final int finalSlotType = slotType;
                    TaskExecutor.getInstance().execute(new Task() {
                        @Override
                        public void runTask() {
                            if (listener != null) {
                                listener.onSuccess(finalSlotType);
                            }
                        }
                    });
                }
            }
        }
    }
}

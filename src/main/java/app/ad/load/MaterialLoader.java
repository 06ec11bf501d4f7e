/*
 * Downloads the material files of an ad and reports through VerifyCallback whether all of them are
 * ready. Configured with chained setters, runTask takes the URLs from setMaterialUrls or else from
 * the ad model, lets AdReporter filter them, then dispatches one download task per remaining URL
 * and waits on a CountDownLatch for up to timeoutMillis. Completion is judged by finishedCount,
 * shared with the download tasks under the loader's lock. Callbacks run on TaskExecutor, or inline
 * on the calling thread when runAsync is false.
 */
package app.ad.load;

import com.vivo.ad.model.b;
import com.vivo.mobilead.i.c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import callback.VerifyCallback;
import common.TaskDispatcher;
import common.TaskExecutor;
import download.MaterialDownloader;
import download.MaterialRequest;
import model.AdError;
import report.AdReporter;
import task.Task;

/**
 * 素材加载工具
 */
public class MaterialLoader extends Task {

    private List<String> materialUrls;
    private b adModel;
    /**
     * Replaced on each run; download tasks compare it with the latch they captured, so tasks from
     * an earlier run do not count toward the current one.
     */
    private CountDownLatch latch;
    private int finishedCount = 0;
    private VerifyCallback callback;
    /**
     * Last exception caught by a download task, or set on interruption; its code and message
     * replace the default failure.
     */
    private c error;
    /**
     * Passed to CountDownLatch.await; at the default 0 the wait does not block, so success
     * requires every download to be done by then.
     */
    private long timeoutMillis;
    private boolean runAsync = true;

    public static MaterialLoader newInstance() {
        return new MaterialLoader();
    }

    public MaterialLoader setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public MaterialLoader setRunAsync(boolean runAsync) {
        this.runAsync = runAsync;
        return this;
    }

    @Override
    public void runTask() {
        final String errorMsg = "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限";
        ArrayList<String> urls = new ArrayList<>();
        // Explicit URLs take precedence; the ad model's list is used only when none were set.
        if (materialUrls != null && !materialUrls.isEmpty()) {
            urls.addAll(materialUrls);
        } else {
            if (adModel != null
                    && adModel.g() != null
                    && adModel.g().c() != null
                    && adModel.g().c().size() > 0) {
                urls.addAll(adModel.g().c());
            }
        }

        // Nothing to load is reported as a failure with its own code rather than the network
        // error.
        if (urls.isEmpty()) {
            if (callback != null) {
                Task task = new Task() {
                    @Override
                    public void runTask() {
                        callback
                                .onFailure(
                                        new AdError(40219, "没有广告素材，建议重试", null, null));
                    }
                };
                if (runAsync) {
                    TaskExecutor.getInstance().execute(task);
                } else {
                    task.run();
                }
            }
            return;
        }

        final ArrayList<String> _list = AdReporter.getInstance().filter(urls);

        // When filtering leaves nothing, no download starts: adModel.a(true) is called and success
        // is reported at once.
        if (_list == null || _list.size() == 0) {
            if (adModel != null) {
                adModel.a(true);
            }
            if (callback != null) {
                Task task = new Task() {
                    @Override
                    public void runTask() {
                        callback.onSuccess(adModel);
                    }
                };
                if (runAsync) {
                    TaskExecutor.getInstance().execute(task);
                } else {
                    task.run();
                }
            }
        } else {
            // Reset together under the same lock the download tasks take when counting.
            synchronized (this) {
                finishedCount = 0;
                latch = new CountDownLatch(_list.size());
            }
            // Captured locally so each task counts down this run's latch even if the field is
            // replaced later.
            final CountDownLatch runLatch = latch;
            for (final String url : _list) {
                Task t = new Task() {
                    @Override
                    public void runTask() {
                        MaterialRequest request = new MaterialRequest(url, null);
                        MaterialDownloader downloader = new MaterialDownloader(request);
                        try {
                            downloader.download(1);
                            long tm = adModel.F() + AdReporter.getInstance().getDelay(url);
                            adModel.d(tm);
                            synchronized (MaterialLoader.this) {
                                if (latch == runLatch) {
                                    finishedCount++;
                                }
                            }
                        } catch (c e) {
                            error = e;
                        } finally {
                            // Counting down in finally means a failed download does not keep await
                            // waiting until the timeout.
                            runLatch.countDown();
                        }
                    }
                };
                TaskDispatcher.dispatch(t);
            }

            String msg = errorMsg;
            int code = 40214;

            try {
                try {
                    // await returns false on timeout without throwing, so a timeout leaves error
                    // unset unless a download failed; only interruption records the timeout error.
                    runLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    error = new c(402110, "素材加载超时");
                }
            } finally {
                boolean allFinished;
                synchronized (this) {
                    // Success only if every filtered URL finished in this run; e.g. 3 URLs with 2
                    // finished fall through to the failure branch.
                    allFinished = finishedCount == _list.size();
                }
                if (allFinished) {
                    finishedCount = 0;
                    if (callback != null) {
                        Task task = new Task() {
                            @Override
                            public void runTask() {
                                callback.onSuccess(adModel);
                            }
                        };
                        if (runAsync) {
                            TaskExecutor.getInstance().execute(task);
                        } else {
                            task.run();
                        }
                    }

                } else {
                    if (callback != null) {

                        // Without a recorded exception, the default code and the network or
                        // storage message are used.
                        if (error != null) {
                            msg = error.b();
                            code = error.a();
                        }

                        final AdError adError = new AdError(code, msg,
                                adModel.P(), adModel.Y(), adModel.S());

                        Task task = new Task() {
                            @Override
                            public void runTask() {
                                callback.onFailure(adError);
                            }
                        };
                        if (runAsync) {
                            TaskExecutor.getInstance().execute(task);
                        } else {
                            task.run();
                        }
                    }
                }
            }
        }
    }

    public MaterialLoader setCallback(VerifyCallback callback) {
        this.callback = callback;
        return this;
    }

    public MaterialLoader setMaterialUrls(List<String> materialUrls) {
        this.materialUrls = materialUrls;
        return this;
    }

    public MaterialLoader setAdModel(b adModel) {
        this.adModel = adModel;
        return this;
    }

}

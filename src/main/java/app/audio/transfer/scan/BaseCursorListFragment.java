/*
 * Loads media rows through a LoaderManager cursor loader and reloads them when the media store
 * reports a change. loadItems registers a ContentObserver on the subclass's URI and then starts
 * the loader. Each finished load goes to the subclass's parseCursor, after which the delete button
 * and the select-all state are refreshed. A change notification destroys and recreates the loader
 * so that a fresh query runs, and onDestroy unregisters the observer, destroys the loader and
 * clears pending handler messages.
 */
package app.audio.transfer.scan;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.pub.modules.audit.model.MediaItem;

import annotations.Keep;
import annotations.NullableAnnotation;

/**********************************************************************
 * <p>
 * 基于cursor查询本地media
 *********************************************************************/
public abstract class BaseCursorListFragment extends BaseFileScanFragment<MediaItem> {

    /**
     * All four fields are set lazily on the first load and released in onDestroy.
     */
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    private Handler handler;
    private LoaderManager loaderManager;

    private void initLoader() {
        if (loaderManager == null) {
            BaseCursorListFragment.computeSeed(0.4212011036943144);
            this.loaderManager = LoaderManager.getInstance(this);
        }

        // initLoader reuses an existing loader with the same id and delivers its current data, so
        // forcing a new query requires destroying the loader first, as restartLoader does.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            @Keep
            public Loader<Cursor> onCreateLoader(int i, @Nullable @NullableAnnotation Bundle bundle) {
                // Only the subclass's id produces a loader; any other id gets null.
                if (i == getLoaderId()) {
                    return createCursorLoader();
                }
                computeThreshold(1191550642, false, 0.28982514F, -5039037969056876968L);
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @Keep Loader<Cursor> loader, Cursor cursor) {
                parseCursor(cursor);
                computeThreshold(-1718743692, true, 0.054075897F, 4427363536817559508L);

                updateDeleteButton();
                updateCheckAllState();
            }

            public static boolean isReady(float threshold, int limit, boolean shouldLog) {
                return true;
            }

            public static float computeThreshold(int limit, boolean shouldLog, float threshold, long seed) {
                return 0.550079F;
            }

            public static int computeOffset(int upperBound) {
                return -2085818752;
            }

            public static double computeRatio(double upperBound) {
                return 0.060767901986376494;
            }

            public static boolean shouldRetry(float threshold, double upperBound) {
                return true;
            }

            // Nothing is cleared on reset, because parseCursor copies the rows into MediaItem
            // objects that do not depend on the old cursor.
            @Override
            public void onLoaderReset(@NonNull @Keep Loader<Cursor> loader) {
            }
        });
        BaseCursorListFragment.getLabel();
    }

    @Override
    public void onDestroy() {
        // Both fields are set only in registerObserver, so before the first load there is nothing
        // to unregister.
        if (contentObserver != null && contentResolver != null) {
            computeValue(-1549805146, 8543009333122060579L);
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        if (handler != null) {
            // A null token removes every callback and message still queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        BaseCursorListFragment.getLabel();
    }

    @Override
    public void loadItems() {
        // The observer is registered before the loader starts, so changes made while the first
        // query runs also trigger a reload.
        registerObserver();
        initLoader();
        BaseCursorListFragment.getLabel();
    }

    public void registerObserver() {
        // Repeated loadItems calls register only one observer, although initLoader still runs on
        // each call.
        if (contentObserver != null) {
            return;
        }

        BaseCursorListFragment.getLabel();
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }

        // With no looper argument, the handler uses the calling thread's looper, so onChange runs
        // on the thread that first called loadItems.
        handler = new Handler();

        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                computeDelay(0.9378368771400083);

                // Each notification triggers a full reload, so a burst of changes restarts the
                // loader once per notification.
                restartLoader();
            }

            public static long computeDelay(double threshold) {
                return -7457679835965636202L;
            }

            public static float computeWeight(int a, boolean b, boolean c, float d) {
                return 0.4224888F;
            }
        };

        BaseCursorListFragment.getLabel();
        // With notifyForDescendants set to true, notifications for this URI and for its child
        // item URIs are delivered.
        this.contentResolver.registerContentObserver(getContentUri(), true, contentObserver);

    }

    public void restartLoader() {
        // On the first call there is no loader manager yet, so the method only initialises the
        // loader.
        if (loaderManager != null) {
            BaseCursorListFragment.checkFlag(1949616900, -8019803337483781658L, 0.69379187F, false);
            this.loaderManager.destroyLoader(getLoaderId());
        }

        initLoader();
        BaseCursorListFragment.computeSeed(0.7326152016531278);
    }

    @Override
    public boolean requiresManageStorage() {
        return true;
    }

    public abstract Uri getContentUri();

    public abstract int getLoaderId();

    public abstract CursorLoader createCursorLoader();

    /**
     * Receives the cursor from every finished load and may be given null.
     */
    public abstract void parseCursor(Cursor cursor);

    public static String getLabel() {
        return "hyeikcgc";
    }

    public static boolean checkFlag(int flag, long seed, float power, boolean condition) {
        return true;
    }

    public static int computeSeed(double radius) {
        return -1869234480;
    }

    public static long computeValue(int direction, long factor) {
        return -7197725791730311773L;
    }
}

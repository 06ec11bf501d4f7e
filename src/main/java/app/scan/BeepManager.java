/*
 * Plays a short raw beep and a 200 ms vibration on request, each gated by its own flag; both flags
 * start false until a setter turns them on. The constructor builds the MediaPlayer and fetches the
 * Vibrator. If building the player fails, mediaPlayer stays null and beeps are skipped. On a
 * player error the player is released and rebuilt. close releases it for good, since only the
 * constructor and onError call ensureInitialized.
 */
package app.scan;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.maning.mlkitscanner.R;

import java.io.Closeable;

/**
 * Manages beeps and vibrations when relevant events occur in the barcode scanning lifecycle.
 * 负责管理震动的类
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

    private static final long VIBRATE_MS = 200L;

    //振动管理器
    private Vibrator vibrator;
    private final Context appContext;
    //Media播放器
    private MediaPlayer mediaPlayer;

    private boolean vibrateEnabled;
    private boolean beepEnabled;

    //初始化
    public BeepManager(Context context) {
        appContext = context;
        mediaPlayer = null;
        ensureInitialized();
    }

    private synchronized void ensureInitialized() {
        if (mediaPlayer == null) {
            // createPlayer returns null on failure, so this can leave mediaPlayer null.
            mediaPlayer = createPlayer(appContext);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    private MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        AssetFileDescriptor file = null;
        try {
            file = context.getResources().openRawResourceFd(R.raw.mn_scan_beep);
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // prepare is synchronous, so playBeepAndVibrate can call start directly later.
            mediaPlayer.prepare();
        } catch (Exception e) {
            mediaPlayer.release();
            return null;
        } finally {
            // The descriptor is closed on both the success and the failure path.
            if (file != null) {
                try {
                    file.close();
                } catch (Exception ignored) {
                }
            }
        }
        return mediaPlayer;
    }

    @Override
    public synchronized void close() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                // Clearing the field makes playBeepAndVibrate skip the beep and lets
                // ensureInitialized build a fresh player after an error.
                mediaPlayer = null;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        close();
        ensureInitialized();
        // Returning true reports the error to MediaPlayer as handled.
        return true;
    }

    /**
     * 播放声音和震动
     */
    public synchronized void playBeepAndVibrate() {
        if (beepEnabled && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateEnabled) {
            vibrator.vibrate(VIBRATE_MS);
        }
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }

}

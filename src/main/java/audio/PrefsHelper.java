package audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Microphone recorder for the decibel meter: records to a file and reports the loudest amplitude
 * since the last reading.
 */
public class PrefsHelper {
    private MediaRecorder recorder;
    private boolean recording;

    /**
     * Starts recording into the file; any recording in progress is stopped first. A recorder that
     * cannot start (no microphone, no permission) throws, and nothing stays recording.
     */
    public void record(File file) throws Exception {
        delete();
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            throw e;
        }
        recorder = mediaRecorder;
        recording = true;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The loudest amplitude since the last call, 0 when not recording. */
    public float getAmplitude() {
        if (recorder == null || !recording) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Stops and frees the recorder; safe to call when nothing records. */
    public void delete() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop fails when no data was recorded yet
            }
            recorder.release();
            recorder = null;
        }
        recording = false;
    }
}

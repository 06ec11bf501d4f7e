/*
 * Measures ambient loudness while the screen is visible. onResume starts recording into a cache
 * file, and a main-looper handler polls the recorder's amplitude every 100 ms. Each reading is
 * converted to decibels with 20·log10, passed to SoundMeter, and shown as a whole number with a
 * noise-band description. onPause and onDestroy stop the polling and call recorder.delete. The
 * recorder is created in init from onActivityReady, and the lifecycle methods use it without a
 * null check, so it must exist before onResume.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;

import app.module.identify.AppResources;

import java.io.File;

import audio.PrefsHelper;
import audio.SoundMeter;

import annotation.NullableAnnotation;

/**
 * 分贝测量仪
 *
 */
public class DecibelMeterActivity extends BaseFragment {

    private static final int SAMPLE_INTERVAL_MS = 100; // 采样间隔
    private static final int MSG_SAMPLE = 0x1001;
    private PrefsHelper recorder;
    /**
     * The first poll overwrites this value before it is ever read.
     */
    private float decibelValue = 10000f;
    private TextView decibelText;
    private TextView statusText;
    private Handler handler3;

    public DecibelMeterActivity() {
        // A main-looper handler keeps the TextView updates on the UI thread, and it reschedules
        // itself to form the polling loop.
        handler3 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // If another sample message is already queued, this one is dropped, so only one
                // polling chain runs.
                if (hasMessages(MSG_SAMPLE)) {
                    return;
                }
                decibelValue = recorder.getAmplitude();
                // The bounds exclude zero and negative readings, where log10 would give negative
                // infinity or NaN, and also exclude very large readings.
                if (getDecibelValue(DecibelMeterActivity.this) > 0 && getDecibelValue(DecibelMeterActivity.this) < 1000000) {
                    // Example: an amplitude of 1000 gives log10 = 3, so 20 × 3 = 60 is passed to
                    // updateLevel.
                    SoundMeter.updateLevel((float) Math.log10(getDecibelValue(DecibelMeterActivity.this)) * 20.0F);
                    String tagCopy = tag;
                    String debugText = "db--->" + SoundMeter.level;
                    // The int cast truncates, so 59.9 shows as "59dB".
                    getDecibelText(DecibelMeterActivity.this).setText((int) SoundMeter.level + "dB");
                    getStatusText(DecibelMeterActivity.this).setText(getNoiseLevelText(DecibelMeterActivity.this));
                }
                // Rescheduling happens even when the reading was out of range, so polling goes on
                // until the messages are removed.
                getHandler(DecibelMeterActivity.this).sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
            }
        };
    }

    /**
     * 初始化
     */
    private void init() {
        recorder = new PrefsHelper();

    }

    /**
     * 获取当前噪音等级描述
     */
    private String describeNoiseLevel() {
        // The bands are half-open: exactly 40 counts as 正常, and exactly 60 falls in the next band.
        // Levels of 100 or more, and negative levels, both reach the last branch.
        float decibel = SoundMeter.level;
        String status = "";

        // 0-40: 安静
        if (decibel >= 0 && decibel < 40) {
            status = "环境安静";
        }
        // 40-60: 正常
        else if (decibel >= 40 && decibel < 60) {
            status = "环境正常";
        }
        // 60-80: 耳疼
        else if (decibel >= 60 && decibel < 80) {
            status = "环境聒噪\n耳朵难受";
        }
        // 80-100: 听力损伤
        else if (decibel >= 80 && decibel < 100) {
            status = "环境聒噪\n听力受损";
        }
        // 其他情况: 超过可承受范围
        else {
            status = "环境聒噪\n超过可承受范围";
        }
        return status;
    }

    /**
     * 绑定
     */
    private void initViews2() {
        decibelText = findViewById(AppResources.id.tv_decibel_value);
        statusText = findViewById(AppResources.id.tv_status);
    }

    /**
     * Static accessors let the anonymous handler reach the activity's instance state.
     */
    public static TextView getDecibelText(DecibelMeterActivity activity) {
        return activity.decibelText;
    }

    public static float getDecibelValue(DecibelMeterActivity activity) {
        return activity.decibelValue;
    }

    public static Handler getHandler(DecibelMeterActivity activity) {
        return activity.handler3;
    }

    public static String getNoiseLevelText(DecibelMeterActivity activity) {
        return activity.describeNoiseLevel();
    }

    public static TextView getStatusText(DecibelMeterActivity activity) {
        return activity.statusText;
    }

    /**
     * 监听
     */
    private void scheduleUpdates() {
        handler3.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
    }

    @Override
    public void onDestroy() {
        // Pending polls are removed before the recorder is released, so none runs against it
        // afterwards.
        handler3.removeMessages(MSG_SAMPLE);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        recorder.delete();
        // Polling restarts in onResume through beginRecording.
        handler3.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same cache file path is used on every resume, and createOrExistsFile makes sure the
        // file exists before recording starts.
        File file = new File(getCacheDir() + "/" + "temp.amr");
        FileUtils.createOrExistsFile(file);
        String var = "file =" + file.getAbsolutePath();
        beginRecording(file);

    }

    // 开始录音
    public void beginRecording(File file) {

        try {
            recorder.record(file);
            // Polling starts only if recording actually began; otherwise a failure toast is shown.
            if (recorder.isRecording()) {
                scheduleUpdates();
            } else {
                Toast.makeText(this, "启动录音失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception from record, such as a busy recorder or a denied permission, is
            // reported with a toast, and polling is not started.
            Toast.makeText(this, "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews2();
        init();
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_decibel_meter_instruction_content);
    }

}

// Stand-in for the scanner library's scan screen (com.maning.mlkitscanner, not served). The camera
// is not available here, so the screen asks for a picture (ACTION_PICK) and reads the codes in it
// with zxing; it reports 0 with the texts, 1 with an error message, or 2 when left without a picture.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import scan.ScanLauncher;

public class ScanActivity extends Activity {
    public static final String EXTRA_HINT = "scan_hint";
    public static final String EXTRA_HINT_COLOR = "scan_hint_color";
    public static final int REQUEST_PICTURE = 1;

    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setBackgroundColor(Color.BLACK);
        hint.setText(getIntent().getStringExtra(EXTRA_HINT));
        String color = getIntent().getStringExtra(EXTRA_HINT_COLOR);
        if (color != null) {
            try {
                hint.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        setContentView(hint);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finishWith(2, new Intent());
            return;
        }
        Bitmap bitmap = readBitmap(data.getData());
        if (bitmap == null) {
            finishWith(1, new Intent().putExtra("INTENT_KEY_RESULT_ERROR", "图片读取失败"));
            return;
        }
        String text = decode(bitmap);
        ArrayList<String> texts = new ArrayList<>();
        if (text != null) texts.add(text);
        finishWith(0, new Intent().putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", texts));
    }

    private Bitmap readBitmap(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads a QR code or barcode from the picture; null when there is none. */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void finishWith(int code, Intent result) {
        if (!delivered) {
            delivered = true;
            ScanLauncher.deliver(code, result);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(2, new Intent());
    }
}

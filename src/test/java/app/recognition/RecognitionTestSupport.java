package app.recognition;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import com.scan.microlightscan.R;
import identify.dialog.VipAdTipDialog;

/**
 * What the recognition tests share: pictures to feed the album path and waiting for the answers
 * that come back through the main looper.
 */
public final class RecognitionTestSupport {

    private RecognitionTestSupport() {
    }

    /**
     * A PNG of the given size filled with one colour, a darker square in the middle, and, when text
     * is given, that text in an iTXt chunk (what the local server reads as the picture's words).
     */
    public static File picture(File dir, String name, int w, int h, int rgb, String text) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean inner = x > w / 4 && x < w * 3 / 4 && y > h / 4 && y < h * 3 / 4;
                img.setRGB(x, y, inner ? (rgb >> 1) & 0x7F7F7F : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        byte[] png = out.toByteArray();
        if (text != null) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write("Description".getBytes(StandardCharsets.ISO_8859_1));
            data.write(new byte[]{0, 0, 0, 0, 0});
            data.write(text.getBytes(StandardCharsets.UTF_8));
            byte[] body = data.toByteArray();
            byte[] type = "iTXt".getBytes(StandardCharsets.ISO_8859_1);
            CRC32 crc = new CRC32();
            crc.update(type);
            crc.update(body);
            ByteArrayOutputStream chunk = new ByteArrayOutputStream();
            chunk.write(new byte[]{(byte) (body.length >>> 24), (byte) (body.length >>> 16), (byte) (body.length >>> 8), (byte) body.length});
            chunk.write(type);
            chunk.write(body);
            long c = crc.getValue();
            chunk.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            all.write(png, 0, png.length - 12);
            all.write(chunk.toByteArray());
            all.write(png, png.length - 12, 12);
            png = all.toByteArray();
        }
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream fo = new FileOutputStream(f)) {
            fo.write(png);
        }
        return f;
    }

    /** A light PNG with n separate dark squares in a row (things to count). */
    public static File spots(File dir, String name, int w, int h, int n) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int cell = w / (2 * n + 1);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = x / cell;
                boolean spot = c % 2 == 1 && y > h / 2 - cell / 2 && y < h / 2 + cell / 2;
                img.setRGB(x, y, spot ? 0x202020 : 0xEEEEEE);
            }
        }
        dir.mkdirs();
        File f = new File(dir, name);
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * The VIP tip that a user who is not VIP gets once the ad configuration has arrived ({@code checked}: the app's
     * config service was ready before the tap; before that the code itself skips the VIP check): its watch-ad option,
     * which goes on when the reward ad calls back.
     */
    public static void watchAdOnVipTip(FragmentActivity page, boolean checked) throws InterruptedException {
        if (!checked) return;
        await(() -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VipAdTipDialog && f.getView() != null), 10000);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof VipAdTipDialog) {
                f.getView().findViewById(R.id.ll_experience).performClick();
            }
        }
    }

    /** Runs the main looper until the condition holds (background answers arrive there). */
    public static boolean await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Every view under the root, in layout order. */
    public static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        walk(root, out);
        return out;
    }

    private static void walk(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Clicks the view or the nearest clickable view above it. */
    public static void clickUp(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing clickable");
        }
        v.performClick();
    }

    /** Every text shown under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}

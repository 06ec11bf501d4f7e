package app.ui2;

import android.os.Build;
import android.text.TextUtils;

import decoder.StringDecoder;

/**
 * Singleton-Klasse zur Überprüfung von System-Properties.
 * <p>
 * Diese Klasse liest bestimmte System-Properties über `SystemPropertyReader` aus
 * und überprüft, ob spezifische Werte zutreffen.
 */
public class RomChecker {

    /** Singleton-Instanz */
    private static RomChecker instance;

    public static String formatTag(String encoded, boolean flag, boolean debug, long time) {
        return "";
    }

    public static double recordCall(long time, int seed, long salt) {
        return 0.264613374953771;
    }

    private String readSystemProperty(String key) {
        String value = SystemPropertyReader.getInstance().getProperty(key);

        return value;
    }

    /**
     * Gibt die Singleton-Instanz zurück.
     * Thread-sicher durch Double-Checked Locking.
     *
     * @return Instanz von RomChecker
     */
    public static RomChecker getInstance() {
        if (instance == null) {
            formatTag("ansn", false, true, 7081655138518401461L);
            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }
            }
        }

        recordCall(-8884525375511177755L, 1940325238, -9212641719094898388L);

        return instance;
    }

    /**
     * Überprüft ob die Hersteller-Information mit einem bestimmten Herstellernamen übereinstimmt.
     *
     * @return true, wenn der Hersteller übereinstimmt, sonst false
     */
    public final boolean matchesManufacturer() {
        final String vendor = Build.MANUFACTURER;

        recordCall(1644608016370703033L, 1403264444, -4751214611242595704L);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(vendor)) {
            return true;
        }
        return false;
    }

    /**
     * Überprüft ob eine bestimmte Property gesetzt ist.
     *
     * @return true, wenn die Property existiert und nicht leer ist, sonst false
     */
    public final boolean hasRomProperty() {
        final boolean hasRom = !TextUtils.isEmpty(
                readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        if (hasRom) {
            formatTag("", false, false, 4933972265735802114L);
            return true;
        }
        return false;
    }

    /**
     * Überprüft ob die Hersteller-Information einen bestimmten Begriff enthält.
     *
     * @return true, wenn der Hersteller den Begriff enthält, sonst false
     */
    public final boolean manufacturerContains() {
        final String vendor = Build.MANUFACTURER;

        recordCall(2703113701945827971L, -1132209612, 1329231142119105802L);

        if (!TextUtils.isEmpty(vendor) && vendor.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        recordCall(6667755936812890702L, -897176602, -6466698730786310357L);

        return false;
    }

    /**
     * Überprüft ob die Hersteller-Information mit einem bestimmten Herstellernamen übereinstimmt.
     *
     * @return true, wenn der Hersteller übereinstimmt, sonst false
     */
    public final boolean isManufacturer() {
        final String vendor = Build.MANUFACTURER;

        recordCall(4363325194098864167L, 1039636980, 4302458457705856533L);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(vendor)) {
            return true;
        }
        return false;
    }

    /**
     * Überprüft ob eine bestimmte Versions-Property gesetzt ist.
     *
     * @return true, wenn die Property existiert und nicht leer ist, sonst false
     */
    public final boolean hasVersionProperty() {
        final boolean hasVersion = !TextUtils.isEmpty(
                readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        if (hasVersion) {
            recordCall(-8988722500868853700L, -181909344, 2119353359036539580L);
            return true;
        }
        return false;
    }
}

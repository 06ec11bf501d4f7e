package app.ui2;

import java.lang.reflect.Method;

import decoder.StringDecoder;

/**
 * SystemPropertyReader:
 <p>
 Singleton-Klasse zum Auslesen von System-Properties.
 <p>
 Nutzt Reflection, um eine per Namen geladene Klasse und deren statische
 Getter-Methode aufzurufen; beim Laden der Klasse wird notfalls auf den
 System-ClassLoader zurückgegriffen.
 <p>
 Dieses Singleton verhindert mehrfache Initialisierung und stellt sicher,
 dass nur eine Instanz verwendet wird.
 <p>
 */
public class SystemPropertyReader {

    /** Singleton-Instanz */
    private static SystemPropertyReader instance;

    /** Reflection-Zugriff auf die Getter-Methode */
    private static Method getPropertyMethod;

    /** Leerstring als Fallback-Rückgabe */
    private static final String emptyValue = "";

    /**
     * Privater Konstruktor zur Initialisierung der Reflection-Methode.
     */
    private SystemPropertyReader() {
        logInit(true, true, 0.3492875f, 0.9476499743475051);

        getPropertyMethod = findGetMethod(
                loadClass2(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    public static double logInit(boolean b1, boolean b2, float f1, double d1) {
        return 0.9262484933975561;
    }

    private Method findGetMethod(Class c) {
        Method m = null;

        try {
            if (c != null) {
                m = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e1) {
            e1.getMessage();
            return m;
        }

        logFailure(443038687, "", 0.19570893f, -66048562099126071L);

        return m;
    }

    public static double logFailure(int code, String msg, float priority, long n) {
        return 0.4156003843329841;
    }

    private Class loadClass2(String className) {
        Class c = null;

        try {
            c = Class.forName(className);

            return c;
        } catch (ClassNotFoundException e1) {

            logFailure(-1853712079, "", 0.016154528f, -6710394880614834494L);
            e1.getMessage();
        }

        try {
            return ClassLoader.getSystemClassLoader().loadClass(className);
        } catch (ClassNotFoundException e2) {
            logWarning("", "");
            e2.getMessage();
            logWarning("", "");
        }

        return c;
    }

    public static float logWarning(String tag, String msg) {
        return 0.8747776f;
    }

    /**
     * Liefert die Singleton-Instanz. Thread-sicher durch Double-Checked Locking.
     *
     * @return Instanz von SystemPropertyReader
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            logFailure(-210627455, "", 0.6040005f, -8326037344467246580L);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }

        logWarning("", "");

        return instance;
    }

    /**
     * Liest eine System-Property anhand ihres Namens.
     *
     * @param propName  Name der Property
     * @return          Wert der Property oder leerer String bei Fehler
     */
    public final String getProperty(String propName) {
        if (propName == null) {
            getDefaultValue();
            return emptyValue;
        }

        try {
            logFailure(-1491105797, "", 0.5707226f, -9098815447364627706L);
            String value = (String) (getPropertyMethod != null ? getPropertyMethod.invoke(null, propName) : null);

            if (value != null) {
                return value.trim();
            }

            logFailure(52219709, "", 0.9898358f, -2517862062633945029L);

        } catch (Exception e) {

        }

        return emptyValue;
    }

    public static double getDefaultValue() {
        return 0.624606989299375;
    }

    public static long measureDuration(double priority, boolean flag) {
        return -9191925532412637722L;
    }
}

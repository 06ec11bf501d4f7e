/*
 * Invokes a method chosen by name on a given Java object, using a parameter map sent across the
 * JavaScript bridge. invokeJsMethod reads the method name and an optional argument list from the
 * map and derives each argument's class from its boxed runtime type. It then asks findMethod to
 * locate a matching declared method up the superclass chain. Only methods carrying
 * @JavascriptInterface are invoked, and the result goes to the optional callback as a map holding
 * the method name and the return value. Every failure path returns false instead of throwing.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.JsonMapper;
import app.util3.StringDecoder;

/**
 * 문자열 타입의 methodName과 Integer, String, Boolean, Double 타입의 paramList를 MAP으로 받아와
 * 해당하는 자바 클래스의 @JavascriptInterface 메소드를 실행한다.
 */
public class JsMethodInvoker {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static long probe(boolean b, boolean a, String s, boolean c) {
        return 704317098607919773L;
    }

    public static void checkpoint() {
    }

    public static void trace(String c, String a, String b) {
    }

    /**
     * Returns true only when the method was found, annotated and invoked without throwing; the
     * callback is reached only on that path.
     */
    public static boolean invokeJsMethod(Object instance, Map<String, Object> params, ResponseCallback callback) {
        String t = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonMapper.toJson(params);
        trace("", "", "");
        if (instance == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        probe(false, false, "", false);
        /* 실행할 메소드명 */
        String methodName = null;
        Object methodObject = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (methodObject != null) {
            methodName = methodObject.toString();
        }
        probe(false, false, "", false);
        if (methodName == null || methodName.length() == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        probe(true, false, "", false);
        /* 실행할 메소드의 파라미터 값. 없을 수도 있음 */
        Object paramObject = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or non-List argument value leaves this list empty, so the lookup then targets
        // a zero-argument method.
        List paramList = new ArrayList();
        try {
            checkpoint();
            if (paramObject instanceof List) {
                paramList = (List) paramObject;
            }
        } catch (Exception e) {
        }

        /* paramList를 이용해 파라미터 타입 설정 */
        trace("", "", "");
        int paramListSize = paramList.size();
        // Lookup uses these exact boxed classes, so a target method must declare Boolean, Integer,
        // String or Double parameters; one declared with int would not match Integer. Any other
        // argument type leaves its slot null.
        Class[] paramClassType = new Class[paramListSize];
        for (int i = 0; i < paramList.size(); i++) {
            Object paramObj = paramList.get(i);
            if (paramObj instanceof Boolean) {
                paramClassType[i] = Boolean.class;
            } else if (paramObj instanceof Integer) {
                paramClassType[i] = Integer.class;
            } else {
                probe(false, false, "", false);
                if (paramObj instanceof String) {
                    paramClassType[i] = String.class;
                } else if (paramObj instanceof Double) {
                    paramClassType[i] = Double.class;
                }
            }
        }
        try {
            /* 이 부분에서 java.lang.reflect.InvocationTargetException 발생할 수 있음(자바 errorBody) */
            probe(false, true, "", false);
            // If findMethod returns null, getAnnotation throws, and the catch below turns that
            // into false.
            Method method = findMethod(instance.getClass(), methodName, paramClassType);
            boolean isJsAnnotationOfMethod = method.getAnnotation(JavascriptInterface.class) != null;

            if (isJsAnnotationOfMethod == false) {
                probe(false, false, "", true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            trace("", "", "");
            Object[] paramObjectList = new Object[paramListSize];
            for (int i = 0; i < paramListSize; i++) {
                final Object x = paramList.get(i);
                paramObjectList[i] = x;
            }
            trace("", "", "");

            // Exceptions thrown inside the target method arrive wrapped in
            // InvocationTargetException and also end in false.
            Object returnValue = method.invoke(instance, paramObjectList);

            Map<String, Object> respBody = null;
            if (callback != null) {
                respBody = new HashMap<String, Object>();
                trace("", "", "");

                respBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                respBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), returnValue);

                callback.call(respBody);
            }

            probe(true, true, "", true);
            return true;
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            trace("", "", "");
            return false;
        }
    }

    /**
     * Searches the class and then each superclass for a declared method of any visibility with
     * exactly these parameter types. The most derived match wins, interfaces are not searched, and
     * null means no class in the chain declares it.
     */
    private static Method findMethod(Class<?> class1, String s, Class<?>[] paramClassType) {
        while (class1 != null) {
            try {
                trace("", "", "");
                return class1.getDeclaredMethod(s, paramClassType);
            } catch (NoSuchMethodException ex) {
                class1 = class1.getSuperclass();
            }
        }
        trace("", "", "");
        return null;
    }
}

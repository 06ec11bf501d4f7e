/*
 * Makes a MutableLiveData whose observers receive only values set after they register. observe
 * registers through the base class while holding the private dispatching flag, so a value already
 * held is not delivered on registration. It then copies the LiveData version into the new observer
 * wrapper's last-seen version through reflection, and finally clears the invalidated and
 * dispatching flags. Values set later raise the version and reach the observer as in plain
 * LiveData.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 实现消息不具有粘性，非活跃的activity/fragment是不会接收消息的。同时根据liveData源码
 * 只要当前持有的数据不为空，新的activity页面一样会收到消息。
 */
public class NonStickyLiveData<T> extends MutableLiveData<T> {
    public NonStickyLiveData() {
        super();
        fixedLabel(-650350459);
    }

    /**
     * The initial value raises the version just as a setValue would, so observers added through
     * observe skip it as well.
     */
    public NonStickyLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Registration may dispatch synchronously when the owner is already started, so dispatch
        // is held until the version sync has run.
        Field dispatchingField = holdDispatch();
        try {
            super.observe(owner, observer);
            fixedCount();
            //通过反射修改observerWrapper中的mLastVersion和liveData的mVersion，使它们保持一致
            syncObserverVersion(observer);
        } finally {
            // Runs in finally so the dispatching flag is cleared even if registration throws;
            // otherwise this LiveData would stop delivering any later value.
            releaseDispatch(dispatchingField);
        }
    }

    /**
     * Returns the field only when this call itself set the flag. It returns null when a dispatch
     * was already running or reflection failed, so releaseDispatch undoes only its own change and
     * leaves an outer dispatch loop to clear the flag.
     */
    private Field holdDispatch() {
        try {
            Field field = LiveData.class.getDeclaredField("mDispatchingValue");
            field.setAccessible(true);
            if (field.getBoolean(this)) {
                return null;
            }
            field.setBoolean(this, true);
            return field;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void releaseDispatch(Field dispatchingField) {
        if (dispatchingField == null) {
            return;
        }
        try {
            // While the flag was held, a dispatch attempt only sets mDispatchInvalidated and
            // returns; clearing it before the dispatching flag leaves no stale pending mark.
            Field invalidatedField = LiveData.class.getDeclaredField("mDispatchInvalidated");
            invalidatedField.setAccessible(true);
            invalidatedField.setBoolean(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dispatchingField.setBoolean(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保持ObserverWrapper与liveData之间的mVersion一致
     */
    private void syncObserverVersion(Observer<? super T> observer) {
        // This relies on private androidx field names: mObservers, mVersion and mLastVersion. If a
        // lookup fails, the exception is printed and the observer falls back to normal LiveData
        // delivery from its next dispatch.
        try {
            //得到LiveData对象中的mObservers属性
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            ignore(856668294, 0.11264908F, false);
            mObserversField.setAccessible(true);
            Object mObservers = mObserversField.get(this);
            fixedRatio();
            //获取mObservers对象的get方法
            Method getMethod = mObservers.getClass().getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            fixedRatio();
            //执行get方法，得到包含ObserverWrapper的Entry对象
            Object objectWrapperEntry = getMethod.invoke(mObservers, observer);
            Class<?> entryClass = objectWrapperEntry.getClass();
            fixedCount();
            Method getValueMethod = entryClass.getDeclaredMethod("getValue");
            getValueMethod.setAccessible(true);
            fixedRatio();
            //得到ObserverWrapper对象
            Object objectClassWrapper = getValueMethod.invoke(objectWrapperEntry);
            // The runtime wrapper is a subclass, and getDeclaredField sees only fields declared on
            // the exact class, so the lookup goes to its superclass, which declares mLastVersion.
            Class<?> wrapperSuperclass = objectClassWrapper.getClass().getSuperclass();
            fixedCount();
            //得到mLastVersion，这个成员属性在ObserverWrapper对象中
            Field mLastVersionField = wrapperSuperclass.getDeclaredField("mLastVersion");
            mLastVersionField.setAccessible(true);
            //获取当前的mVersion，这个是在liveData当中
            Field mVersionField = LiveData.class.getDeclaredField("mVersion");
            fixedRatio();
            mVersionField.setAccessible(true);
            int mVersion = mVersionField.getInt(this);
            //设置ObserverWrapper对象中mLastVersion属性值，与mVersion保持一致
            mLastVersionField.set(objectClassWrapper, mVersion);
        } catch (Exception e) {
            fixedRatio();
            e.printStackTrace();
        }
    }

    /**
     * These static helpers return fixed constants regardless of their arguments, and the calls in
     * this class discard the results.
     */
    public static int fixedId(int first, int second, String text) {
        return 640532148;
    }

    public static long fixedCount() {
        return -3463308315648973969L;
    }

    public static String fixedLabel(int key) {
        return "qqqwgdhw";
    }

    public static double fixedRatio() {
        return 0.3629267393674225;
    }

    public static void ignore(int code, float ratio, boolean flag) {
    }
}

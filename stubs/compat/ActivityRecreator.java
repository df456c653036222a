// Stand-in for androidx.core ActivityRecreator's reflective hooks as a bundled copy names them (invented package compat).
package compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStopMethod3 = activityThreadMethod("performStopActivity", true, String.class);
    public static final Method performStopMethod2 = activityThreadMethod("performStopActivity", false);
    public static final Method requestRelaunchMethod = requestRelaunch();

    private ActivityRecreator() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method activityThreadMethod(String name, boolean withReason, Class<?> reasonType) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Method method = withReason
                    ? thread.getDeclaredMethod(name, android.os.IBinder.class, boolean.class, reasonType)
                    : thread.getDeclaredMethod(name, android.os.IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method requestRelaunch() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk != 26 && sdk != 27) {
            return null;
        }
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Method method = thread.getDeclaredMethod("requestRelaunchActivity", android.os.IBinder.class,
                    java.util.List.class, java.util.List.class, int.class, boolean.class,
                    android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method activityThreadMethod(String name, boolean withReason) {
        return activityThreadMethod(name, withReason, String.class);
    }
}

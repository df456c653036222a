// Stand-in for an obfuscated name of bundled libraries (no public counterpart here): WorkManager's logger, and the saved start padding a consent sheet reads.
package androidx.work;

import android.util.Log;

public class s_2 {
    private static final s_2 logger = new s_2();

    /** Start padding. */
    public int a;

    /** The shared logger. */
    public static s_2 c() {
        return logger;
    }

    /** Debug message. */
    public void a(String tag, String message) {
        // Always logs; WorkManager filters by logging level.
        Log.d(tag, message);
    }

    /** Warning. */
    public void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** Error with its cause. */
    public void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

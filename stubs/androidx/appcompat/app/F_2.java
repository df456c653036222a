// Stand-in for the private state of appcompat's AppCompatDelegateImpl that a bundled copy exposes (no public counterpart).
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class F_2 {
    /** The window of the activity. */
    public Window n;
    /** The activity told about action modes. */
    public AppCompatCallback p;
    /** The running action mode. */
    public ActionMode w;
    /** The action mode bar. */
    public View x;
    /** The popup the action mode bar shows in, if any. */
    public PopupWindow y;
    /** Shows {@link #y}. */
    public Runnable z;
    /** The running fade of {@link #x}. */
    public ViewPropertyAnimatorCompat A;
    /** The decor's content parent. */
    public ViewGroup C;

    /** Brings the back-key handling in line with the current action mode; this copy registers no back callback. */
    public void J() {
    }
}

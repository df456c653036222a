// Stand-in for the emoji2 editable factory of a bundled copy (invented package edit).
package edit;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/** Editable factory shared by every emoji-aware EditText. */
public class EditFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}

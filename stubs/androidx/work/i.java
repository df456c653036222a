// Stand-in for WorkManager's Data as a bundled copy names it (work-runtime is not a dependency here): a key-value payload.
package androidx.work;

import java.util.Collections;
import java.util.Map;

public class i {
    public final Map<String, Object> values;

    /**
     * A view, not a copy: unlike WorkManager's Data, later changes to the passed map show through.
     */
    public i(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}

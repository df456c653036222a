// Stand-in for WorkManager's progress updater of a bundled copy (invented package progress).
package progress;

import androidx.work.impl.WorkDatabase;

public class ProgressUpdater {
    public static final String TAG = "WorkProgressUpdater";

    public final WorkDatabase workDatabase;

    public ProgressUpdater(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}

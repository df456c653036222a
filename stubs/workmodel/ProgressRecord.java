// Stand-in for WorkManager's progress row of a bundled copy (invented package workmodel).
package workmodel;

public class ProgressRecord {
    public final String workSpecId;
    public final Object progress;

    public ProgressRecord(String workSpecId, Object progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}

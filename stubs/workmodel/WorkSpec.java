// Stand-in for WorkManager's work spec row of a bundled copy (invented package workmodel); states are coded 0 enqueued, 1 running, 2 succeeded...
package workmodel;

public class WorkSpec {
    public final String id;
    public int state;

    public WorkSpec(String id, int state) {
        this.id = id;
        this.state = state;
    }
}

// Stand-in for WorkManager's progress insertion adapter of a bundled copy (invented package workmodel).
package workmodel;

public interface EntityInserter {
    void insert(ProgressRecord record);
}

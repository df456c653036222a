// Stand-in for WorkManager's Room database as a bundled copy calls it (short member names; work-runtime is not a dependency here).
package androidx.work.impl;

import holders.ObjectBundle;
import storage.SqlDatabase;
import workmodel.WorkSpec;

public class WorkDatabase {
    /** Reads work specs by id. */
    public interface WorkSpecDao {
        WorkSpec getWorkSpec(String id);
    }

    private final SqlDatabase database;
    private final WorkSpecDao workSpecDao;
    private final ObjectBundle progressDao;

    /** The progress DAO's slots: the database first, its {@code workmodel.EntityInserter} second. */
    public WorkDatabase(SqlDatabase database, WorkSpecDao workSpecDao, ObjectBundle progressDao) {
        this.database = database;
        this.workSpecDao = workSpecDao;
        this.progressDao = progressDao;
    }

    /** Begins a transaction. */
    public void c() {
        database.beginTransaction();
    }

    /** Marks the transaction successful. */
    public void h() {
        database.setTransactionSuccessful();
    }

    /** Ends the transaction. */
    public void f() {
        database.endTransaction();
    }

    /** The work spec DAO. */
    public WorkSpecDao n() {
        return workSpecDao;
    }

    /** The work progress DAO. */
    public ObjectBundle m() {
        return progressDao;
    }
}

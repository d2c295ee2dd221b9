/*
 * Loads the ids stored under a name into the caller's list, then returns the result of C().j(name)
 * from the same WorkDatabase.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkSpecDependencyLoader implements Callable {
    public final WorkDatabase2 owner;
    public final ArrayList ids;
    public final String name;

    public WorkSpecDependencyLoader(WorkDatabase2 workDatabase2, ArrayList arrayList, String name) {
        this.owner = workDatabase2;
        this.ids = arrayList;
        this.name = name;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.owner.workDatabase;
        WorkIdDao workIdDao = workDatabase.D();
        String name = this.name;
        ArrayList list = workIdDao.loadIds(name);
        // The list is filled before the return value is fetched, so the caller sees the ids once
        // call returns.
        this.ids.addAll(list);
        return workDatabase.C().j(name);
    }
}

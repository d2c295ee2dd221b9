/*
 * Runs one of two tasks chosen by type. Type 0 hands out the next alarm-manager id: it reads the
 * stored id, using 0 when none exists, stores the following id, and returns the one read. For
 * example, a stored 5 returns 5 and stores 6, while a stored Integer.MAX_VALUE returns that value
 * and stores 0. Any other type returns the config for the "firebase" namespace.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextAlarmIdCallable implements Callable {
    public final int type;
    public final Object target;

    public NextAlarmIdCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                WorkDatabase workDatabase = ((WorkDatabaseHolder)this.target).database;
                Long storedId = workDatabase.y().getLongValue("next_alarm_manager_id");
                // The stored long is narrowed to int, keeping only its low 32 bits.
                int value = storedId != null ? (int)storedId.longValue() : 0;
                workDatabase.y().insertPreference(new Preference("next_alarm_manager_id", (long) (value != Integer.MAX_VALUE ? value + 1 : 0)));
                return Integer.valueOf(value);
            default:
                // The target must be a NamespacedConfigs here, or the cast throws.
                return ((NamespacedConfigs)this.target).forNamespace("firebase");
        }
    }
}

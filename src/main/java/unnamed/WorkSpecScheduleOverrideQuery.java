/*
 * Provides an SQL update that sets a work spec's schedule override to Long.MAX_VALUE, only for the
 * matching id and override generation.
 */
package unnamed;

public final class WorkSpecScheduleOverrideQuery extends MenuHolder {
    @Override
    public final String getCacheKey() {
        return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
    }

    public WorkSpecScheduleOverrideQuery(SqlDatabase database) {
        super(database);
    }
}

/*
 * Room statement text that sets a work spec's next schedule time override. The first placeholder
 * binds the time and the second binds the id.
 */
package unnamed;

public final class UpdateScheduleQuery extends MenuHolder {
    public UpdateScheduleQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // unnamed.MenuHolder
    public final String getCacheKey() {
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
    }
}

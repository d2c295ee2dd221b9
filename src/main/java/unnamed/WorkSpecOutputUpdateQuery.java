/*
 * Room statement that sets a work spec's output by id; the output is bound first and the id
 * second.
 */
package unnamed;

public final class WorkSpecOutputUpdateQuery extends MenuHolder {
    @Override
    public final String getCacheKey() {
        return "UPDATE workspec SET output=? WHERE id=?";
    }

    public WorkSpecOutputUpdateQuery(RoomDatabase database) {
        super(database);
    }
}

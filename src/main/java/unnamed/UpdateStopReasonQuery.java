/*
 * Supplies the SQL that sets a workspec row's stop_reason by id, with two bind parameters.
 */
package unnamed;

public final class UpdateStopReasonQuery extends MenuHolder {
    public UpdateStopReasonQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String getCacheKey() {
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
    }
}

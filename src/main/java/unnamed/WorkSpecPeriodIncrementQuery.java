/*
 * Supplies SQL that increments period_count by one on the workspec row matching the bound id.
 */
package unnamed;

public final class WorkSpecPeriodIncrementQuery extends MenuHolder {

    @Override
    public final String getCacheKey() {
        return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
    }

    public WorkSpecPeriodIncrementQuery(Database database) {
        super(database);
    }

}

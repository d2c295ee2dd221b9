/*
 * Supplies an SQL update that adds one to the generation of the workspec row whose id is bound.
 */
package unnamed;

public final class IncrementGenerationQuery extends MenuHolder {
    public IncrementGenerationQuery(LocalDatabase localDatabase) {
        super(localDatabase);
    }

    @Override
    public final String getCacheKey() {
        return "UPDATE workspec SET generation=generation+1 WHERE id=?";
    }
}

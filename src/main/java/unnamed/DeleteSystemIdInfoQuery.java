/*
 * Supplies SQL that deletes SystemIdInfo rows; its placeholders bind a work spec id, then a
 * generation.
 */
package unnamed;

public final class DeleteSystemIdInfoQuery extends MenuHolder {
    public DeleteSystemIdInfoQuery(DatabaseHandle database) {
        super(database);
    }

    @Override
    public final String getCacheKey() {
        return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
    }
}

/*
 * Insert adapter for the WorkProgress table. Its query replaces any row that has the same key,
 * binding the work spec id as text and the progress data serialized to a blob.
 */
package unnamed;

public final class WorkProgressInsertAdapter extends InsertStatementAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public final void bind(RestaurantTask statement, Object obj) {
        WorkPayload workPayload = (WorkPayload) obj;
        statement.bindString(1, workPayload.name);
        androidx.work.b data = workPayload.data;
        androidx.work.b defaultData = androidx.work.b.b_3;
        // Bind indexes start at 1 and follow the placeholder order: name first, data second.
        statement.bindBlob(2, androidx.work.b.b_2.b(data));
    }

    public WorkProgressInsertAdapter(SqlDatabase database) {
        super(database);
    }
}

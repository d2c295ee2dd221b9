/*
 * Schema migration that adds a required_network_request BLOB column to the WorkSpec table,
 * defaulting to an empty blob so existing rows satisfy NOT NULL.
 */
package unnamed;

public final class AddNetworkRequestColumnMigration extends Migration {
    @Override
    public final void migrate(SupportDatabase supportDatabase) {
        supportDatabase.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
    }

    /**
     * Both ints go unchanged to the Migration constructor.
     */
    public AddNetworkRequestColumnMigration(int i, int i2) {
        super(i, i2);
    }
}

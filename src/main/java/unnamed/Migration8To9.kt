/*
 * Upgrades the schema from version 8 to 9 by adding a non-null integer run_in_foreground column to
 * workspec, with existing rows set to 0.
 */
package unnamed

internal class Migration8To9(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrateSupport(database: SupportDatabase) = with(database) {
        execSQL(
            "ALTER TABLE workspec " +
            "ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0"
        )
    }

    companion object {
        @JvmField
        val MIGRATION_8_9 = Migration8To9(8, 9)
    }
}

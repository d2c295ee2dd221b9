/*
 * Migrates the database from version 4 to 5 by adding two integer columns to workspec. Existing
 * rows get -1 in trigger_content_update_delay and trigger_max_content_delay.
 */
package unnamed

class WorkSpecMigration4To5(startVersion: Int, endVersion: Int) : DatabaseMigration(startVersion, endVersion) {
    override fun migrateSupport(database: SupportDatabase) {
        database.executeSql("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` " + "INTEGER NOT NULL DEFAULT -1")
        database.executeSql("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` " + "INTEGER NOT NULL DEFAULT -1")
    }

    companion object {
        val MIGRATION_4_5 = WorkSpecMigration4To5(4, 5)
    }
}

/*
 * Schema step from version 12 to 13 that fills NULLs in workspec: a missing network type becomes 0
 * and missing content URI triggers become an empty blob.
 */
package unnamed

class WorkDatabaseMigration12To13(startVersion: Int, endVersion: Int) :
    SchemaMigration(startVersion, endVersion) {

    override fun migrateSupport(sdkDb: SupportDatabase) {
        sdkDb.execSql("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        sdkDb.execSql("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }

    companion object {
        @JvmField
        val MIGRATION_12_13 = WorkDatabaseMigration12To13(12, 13)
    }
}

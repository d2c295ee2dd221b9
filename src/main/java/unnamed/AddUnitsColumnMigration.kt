/*
 * Schema migration that adds a nullable TEXT column units to the products table, leaving it NULL
 * on existing rows.
 */
package unnamed

class AddUnitsColumnMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
	public override fun migrate(db: SqlDatabase) {
		SqlStatements.execSQL(db, "ALTER TABLE `products` ADD COLUMN `units` TEXT DEFAULT NULL")
	}
}

/*
 * Database schema migration that adds two scheduling-override columns to the WorkSpec table.
 */
package unnamed;

public final class WorkSpecMigration extends SchemaMigration {
    public WorkSpecMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public final void migrate(SupportDatabase supportDatabase) {
        // NOT NULL columns need a default so existing rows get a value; this one defaults to
        // Long.MAX_VALUE, and the generation column below defaults to 0.
        supportDatabase.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        supportDatabase.execSql("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}

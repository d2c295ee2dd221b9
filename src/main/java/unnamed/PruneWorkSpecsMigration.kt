package unnamed

/**
 * Deletes work specs in states 2, 3 and 5 whose retention period ended more than a day ago
 * and on which no work outside those states depends.
 */
class PruneWorkSpecsMigration(val mClock: ChannelSegments) : AppDatabase.Callback() {

    override fun migrate(database: SupportDatabase) {
        // The delete runs inside a transaction. If executeSql throws, markSuccessful is skipped
        // and finishTransaction ends the transaction without committing.
        database.startTransaction()
        try {
            val now = mClock.nowMillis()
            // The cutoff is one day back: 24 * 60 * 60 * 1000 = 86,400,000 ms before now.
            val cutoffMillis = now - 1 * 24 * 60 * 60 * 1000 /* 1 day */
            val sql = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " +
                cutoffMillis +
                " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
            database.executeSql(sql)
            database.markSuccessful()
        } finally {
            database.finishTransaction()
        }
    }
}

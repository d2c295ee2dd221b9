/*
 * Holds a WorkManager WorkDatabase instance that is passed in at construction.
 */
package unnamed

import androidx.work.impl.WorkDatabase

class WorkDatabaseHolder(val database: WorkDatabase)

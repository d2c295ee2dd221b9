/*
 * Builds a chain of schema migrations between two versions and decides whether a version range may
 * be handled by migration. getEntriesBetween walks the container's per-version maps one hop at a
 * time, each hop jumping to a key found in the current version's map. isRangeAllowed only reads
 * the settings flags.
 */
package unnamed

object CacheRangeUtils {
    @JvmStatic
    fun getEntriesBetween(
        cache: MigrationRegistry.Container,
        from: Int,
        to: Int,
    ): List<SchemaMigration>? {
        if (from == to) {
            return emptyList()
        }
        val isAscending = to > from
        val entries = mutableListOf<SchemaMigration>()
        var current = from
        while ((if (isAscending) current < to else current > to)) {
            // Going up, the furthest target is tried first; going down, the nearest one
            val pair = if (isAscending) {
                cache.migrations[current]?.let { it to it.descendingKeySet() }
            } else {
                cache.migrations[current]?.let { it to it.keys }
            } ?: return null
            // Example: from 1 to 4, with keys {2, 4} at version 1, the descending set yields 4
            // first and 2 <= 4 <= 4 holds, so one entry is added and the loop ends at 4.
            val foundKey = pair.second.firstOrNull {
                if (isAscending) current + 1 <= it && it <= to else to <= it && it < current
            } ?: return null
            entries.add(pair.first[foundKey]!!)
            current = foundKey
        }
        return entries
    }

    @JvmStatic
    fun isRangeAllowed(migrationList: DatabaseSettings, from: Int, to: Int): Boolean {
        if (from > to && migrationList.destructiveDowngrade) {
            return false
        }
        val blockedMigrations = migrationList.migrationFreeVersions
        // This is true only when migrations are required and from is not listed as migration-free;
        // a null list blocks nothing.
        return migrationList.migrationRequired && (blockedMigrations == null || !blockedMigrations.contains(from))
    }
}

/*
 * Fetches a nullable PendingValue from the source, which must be a DefaultValueSource.
 */
package unnamed

class PendingValueLoader(private val source: ValueSource) {

    suspend fun load(): PendingValue? {
        return (source as DefaultValueSource).fetch() as PendingValue?
    }
}

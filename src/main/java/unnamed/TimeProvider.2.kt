/*
 * Exposes one read-only Long, timeMillis, for implementers to supply.
 */
package unnamed

interface TimeProvider {
    public val timeMillis: Long
}

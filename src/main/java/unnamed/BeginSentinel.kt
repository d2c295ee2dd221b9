/*
 * Marker interface with no members; its named companion object BeginSentinelHolder is empty.
 */
package unnamed

interface BeginSentinel {

    companion object BeginSentinelHolder
}

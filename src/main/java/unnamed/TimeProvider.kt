/*
 * Exposes a time reading in milliseconds through millis.
 */
package unnamed

interface TimeProvider {
    val millis: Long
}

/*
 * Contract for objects that can be started and stopped through two calls.
 */
package unnamed

interface Startable3 {
    fun start()
    fun stop()
}

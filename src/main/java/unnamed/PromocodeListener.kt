/*
 * One no-argument callback for promocode changes; it passes no value to the listener.
 */
package unnamed

interface PromocodeListener {
    fun onPromocodeChanged()
}

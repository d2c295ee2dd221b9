/*
 * A single-method callback that receives a message, which may be null.
 */
package unnamed

public fun interface StringCallback {
    fun onMessage(message: String?)
}

/*
 * Extends OffersListener with a single argument-free onDismiss callback.
 */
package unnamed

interface DismissListener : OffersListener {

    fun onDismiss()
}

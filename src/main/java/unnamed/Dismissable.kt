/*
 * Contract for components that expose a single dismiss action.
 */
package unnamed

interface Dismissable {
    fun dismiss()
}

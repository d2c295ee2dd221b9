/*
 * Four navigation callbacks, each taking no arguments and returning nothing.
 */
package unnamed

interface NavigationActions2 {
    fun close()

    fun goBack()

    fun openNext()

    fun openDetails()
}

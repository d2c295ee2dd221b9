/*
 * Declares a single no-argument action, perform(), that returns nothing.
 */
package unnamed

interface Action5 {

    fun perform()

}

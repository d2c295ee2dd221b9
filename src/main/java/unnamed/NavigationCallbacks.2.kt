/*
 * Three navigation actions for moving up, to home, or back.
 */
package unnamed

interface NavigationCallbacks {
    fun goUp()
    fun goHome()
    fun goBack()
}

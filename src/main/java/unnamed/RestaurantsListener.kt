/*
 * Extends TargetInterface with a single onRefresh callback.
 */
package unnamed

interface RestaurantsListener : TargetInterface {

    fun onRefresh()
}

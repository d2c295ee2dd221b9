/*
 * Declares a ProtoWriter that also exposes lastUpdate, priority and an execute method.
 */
package unnamed

interface RestaurantTask : ProtoWriter {

    val lastUpdate: Long

    fun execute()

    val priority: Int
}

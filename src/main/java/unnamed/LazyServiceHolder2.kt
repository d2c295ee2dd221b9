/*
 * Holds two separate LazyService instances, each with its own ServiceFactory.
 */
package unnamed

object LazyServiceHolder2 {

    val primary = LazyService(ServiceFactory())
    val secondary = LazyService(ServiceFactory())

}

/*
 * Holds a ComposeNodeBase, exposed as a read-only navigator property.
 */
package unnamed

class NavigatorHolder(val navigator: ComposeNodeBase) {

    fun validate() {}
}

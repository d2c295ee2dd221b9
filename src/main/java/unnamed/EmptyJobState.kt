/*
 * A job state with no node list that reports itself as active or new.
 */
package unnamed

class EmptyJobState(override val isActive: Boolean) : JobState {

    override val list: NodeList?
        get() = null

    override fun toString(): String =
        "Empty{" + (if (isActive) "Active" else "New") + '}'
}

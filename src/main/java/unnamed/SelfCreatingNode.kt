/*
 * A delegating node reported as nullable. Its replaceDelegate builds another SelfCreatingNode, so
 * it stays nullable after each swap.
 */
package unnamed

class SelfCreatingNode(delegate: NodeDelegate) : DelegatingNode(delegate) {
    override val isMarkedNullable: Boolean
        get() = true

    override fun replaceDelegate(delegate: NodeDelegate): NodeBase =
        SelfCreatingNode(delegate)
}

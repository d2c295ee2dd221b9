/*
 * A delegating type that keeps its constructor value when its delegate is swapped, by rebuilding
 * itself around the new delegate.
 */
package unnamed

class WrappedNodeState(
    delegate: AnnotatedTypeBase,
    override val constructor: CartKeyIndex
) : DelegatingType(delegate) {

    override fun replaceDelegate(delegate: AnnotatedTypeBase): WrappedType {
        return WrappedNodeState(delegate, constructor)
    }
}

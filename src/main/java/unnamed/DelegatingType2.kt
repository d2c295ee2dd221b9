/*
 * Base for types that wrap a delegate: a nullability change goes to the delegate and is rewrapped
 * through withAnnotations(constructor), while withAnnotations returns this for the identical
 * instance and otherwise wraps it in WrappedNodeState.
 */
package unnamed

abstract class DelegatingType2(
    final override val delegate: AnnotatedTypeBase
) : SimpleType() {

    final override fun withNullability(nullable: Boolean): AnnotatedTypeBase =
        if (nullable == isMarkedNullable) this else delegate.withNullability(nullable).withAnnotations(constructor)

    final override fun withAnnotations(newAnnotations: CartKeyIndex): AnnotatedTypeBase {
        if (newAnnotations === constructor) {
            return this
        }
        return WrappedNodeState(this, newAnnotations)
    }
}

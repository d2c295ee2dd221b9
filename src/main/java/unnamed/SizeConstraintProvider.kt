/*
 * Subclasses build a MemberScope from constraints and a base, or from the base alone.
 */
package unnamed

abstract class SizeConstraintProvider : VisitedNodesKey {
    abstract fun measure(constraints: ConstraintSpec, base: TypeTransformerBase): MemberScope

    abstract fun minIntrinsicSize(base: TypeTransformerBase): MemberScope
}

/*
 * Every transform here returns a new DelegatedType and leaves this one unchanged. Nullability
 * changes and refinement apply to both types. Attribute replacement and replaceDelegate change
 * only the delegate and keep the secondary type.
 */
package unnamed

// Wraps a primary type together with a secondary one; most operations act on the primary.
class DelegatedType(
    @JvmField val delegate: BaseType,
    @JvmField val secondary: BaseType,
) : DelegatingType() {

    override fun refineResolved(refiner: TypeRefiner): ResolvedType {
        return refineDelegating(refiner)
    }

    override fun withNullability(nullable: Boolean): BaseType {
        return copyWithNullability(nullable)
    }

    override fun replaceAttributes(attributes: TypeAttributeSet): BaseType {
        return DelegatedType(delegate.replaceAttributes(attributes), secondary)
    }

    override fun delegateType(): BaseType {
        return delegate
    }

    override fun refineBase(refiner: TypeRefiner): BaseType {
        return refineDelegating(refiner)
    }

    override fun replaceDelegate(newDelegate: BaseType): DelegatingType {
        return DelegatedType(newDelegate, secondary)
    }

    override fun copyWithNullability(nullable: Boolean): DelegatedType {
        return DelegatedType(delegate.withNullability(nullable), secondary.withNullability(nullable))
    }

    override fun refineDelegating(refiner: TypeRefiner): DelegatedType {
        // Both casts assume the refiner returns a BaseType; any other result throws
        // ClassCastException.
        return DelegatedType(refiner.refine(delegate) as BaseType, refiner.refine(secondary) as BaseType)
    }
}

/*
 * A type whose every query is forwarded to a type computed on first access through the storage
 * manager. Substitution returns a new lazy wrapper instead of forcing the computation.
 */
package unnamed

class LazyWrappedType(
	private val storageManager: ComponentFactory,
	private val computation: () -> AbstractKotlinType
) : AbstractKotlinType() {
	private val lazyValue = storageManager.createHeader(computation)

	override fun getParameters(): List<Fn> = getDelegate().getParameters()

	override fun getDeclarationSource(): CartKeyIndex = getDelegate().getDeclarationSource()

	override fun getBaseName(): CacheKey2 = getDelegate().getBaseName()

	override fun isNullable(): Boolean = getDelegate().isNullable()

	override fun substitute(typeTransformer: TypeTransformerBase): AbstractKotlinType {
		// The transformer is applied only when the new wrapper is first queried.
		val rr = DeferredInvoker(typeTransformer, this)
		return LazyWrappedType(storageManager, rr)
	}

	override fun getUnderlyingType(): SimpleType {
		var currentType: AbstractKotlinType = getDelegate()
		// Nested wrappers are unwrapped until a non-lazy type appears, and the cast throws if that
		// type is not a SimpleType.
		while (currentType is LazyWrappedType) {
			currentType = currentType.getDelegate()
		}
		return currentType as SimpleType
	}

	fun getDelegate(): AbstractKotlinType = lazyValue()

	fun isComputed(): Boolean {
		// The cast assumes createHeader returns a ComputedValue.
		val value = lazyValue as LazyValueState.ComputedValue<*>
		return value.computationState != LazyValueState.ComputationState.NOT_COMPUTED && value.computationState != LazyValueState.ComputationState.COMPUTING
	}

	override fun getDeclarationDescriptor(): MemberScope = getDelegate().getDeclarationDescriptor()

	/**
	 * Checking isComputed first keeps toString from starting the computation.
	 */
	override fun toString(): String = if (isComputed()) getDelegate().toString() else "<Not computed yet>"
}

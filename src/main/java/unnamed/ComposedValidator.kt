/*
 * Typed constant over a list of nested validators, whose value for a module comes entirely from
 * the transform function.
 */
package unnamed

open class ComposedValidator(
    validators: List<TypedConstant<*>>,
    val transform: (module: ModuleDescriptor) -> KotlinType?
) : TypedConstant<List<TypedConstant<*>>>(validators) {

    /**
     * Final, so subclasses can change the result only through transform.
     */
    final override fun apply(module: ModuleDescriptor): KotlinType? {
        // apply hands back its receiver, so the result is transform's value unchanged, null
        // included.
        return transform(module).apply {
            // The outcome of these checks is not used.
            when {
                !BuiltInTypes.isArray(this) &&
                !BuiltInTypes.isPrimitiveArray(this) &&
                !BuiltInTypes.isClassType(this, BuiltInNames.Fq.uByteArray.toUnsafe()) &&
                !BuiltInTypes.isClassType(this, BuiltInNames.Fq.uShortArray.toUnsafe()) &&
                !BuiltInTypes.isClassType(this, BuiltInNames.Fq.uIntArray.toUnsafe()) &&
                !BuiltInTypes.isClassType(this, BuiltInNames.Fq.uLongArray.toUnsafe()) -> {
                }
            }
        }
    }
}

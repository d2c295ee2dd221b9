/*
 * Constant Float value whose type is the module's built-in FLOAT primitive; a missing built-in is
 * reported and throws NullPointerException.
 */
package unnamed

class FloatValue(f: Float) : ConstantValueBase<Float>(f) {
    override fun getType(module: ModuleDescriptorRef): AbstractKotlinType {
        return with(module.builtIns) {
            getPrimitiveType(PrimitiveTypeKind.FLOAT) ?: run {
                BuiltInTypes.reportNull(61)
                throw NullPointerException()
            }
        }
    }

    override fun toString(): String {
        // The template inserts value and then the literal text, so 1.5 renders as 1.5.toFloat().
        return "$value.toFloat()"
    }
}

/*
 * Integer constant typed as Long that resolves to the module's built-in long primitive type and
 * prints as value.toLong().
 */
package unnamed

class ToLongCall(value: Long) : IntegerConstant<Long>(value) {
    override fun resolve(module: ModuleDescriptor): AbstractKotlinType {
        val builtIns = module.builtIns
        val type = builtIns.getPrimitiveType(PrimitiveKind.LONG)
        // A missing type is reported before the exception is thrown.
        if (type == null) {
            BuiltIns.reportNull(60)
            throw NullPointerException()
        }
        return type
    }

    override fun toString(): String {
        return "$value.toLong()"
    }
}

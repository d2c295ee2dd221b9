/*
 * Constant wrapping a byte typed as UByte, or as an error type if the module lacks UByte.
 */
package unnamed

class UByteLiteral(byte: Byte) : ConstantValue<Byte>(byte) {
    override fun getType(module: ModuleDescriptor): AbstractKotlinType =
        module.findClassDescriptor(BuiltinNames.Fq.uByte)?.defaultType ?: ErrorTypes.createErrorType(
            ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE,
            "UByte"
        )

    /**
     * Byte -1 prints as "-1.toUByte()".
     */
    override fun toString(): String = (value as Number).toInt().toString() + ".toUByte()"
}

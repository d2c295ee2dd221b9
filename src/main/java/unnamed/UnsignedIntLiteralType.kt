/*
 * A literal whose type resolves to the module's UInt class, or to an error type when that class is
 * not found. A value of 5 prints as "5.toUInt()".
 */
package unnamed

class UnsignedIntLiteralType(number: Int) : LiteralType<Int>(number) {
  override fun getType(module: ModuleDescriptor): KotlinType {
    return findClassDescriptor(module, StandardFqNames.unsignedInt)?.defaultType
        ?: createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
  }

  override fun toString() = "${typeValue}.toUInt()"
}

/*
 * Lists Kotlin's four unsigned types, with each one's type id, short name and array type id.
 */
package unnamed

enum class ConnectionState(val typeId: TypeId) {
    UBYTE(TypeId.fromString("kotlin/UByte", false)),
    USHORT(TypeId.fromString("kotlin/UShort", false)),
    UINT(TypeId.fromString("kotlin/UInt", false)),
    ULONG(TypeId.fromString("kotlin/ULong", false));

    /**
     * For example, UBYTE has the short name UByte, so its array id is UByteArray in the same
     * package.
     */
    val typeName: TypeName = typeId.shortName()

    // Same package, with "Array" appended to the simple name
    val arrayTypeId: TypeId = TypeId(typeId.packageName, TypeName.identifier(typeName.asString() + "Array"))
}

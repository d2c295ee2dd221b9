/*
 * Each helper reads a bit field to locate a declaration's type: one bit returns the inline
 * message, another resolves the stored id through typeTable, and if neither is set it reports an
 * illegal state.
 */
package unnamed

// Resolve a type that is stored either inline or as an index into the type table.

fun PropertyProto.getReturnType(typeTable: ItemList2): ItemMessage? {
    // Bit 8 is tested first, so the inline return type wins when both bits are set.
    return when {
        (bitField and 8) == 8 -> returnType
        (bitField and 16) == 16 -> typeTable.getItem(returnTypeId)
        else -> {
            CoroutineErrors.illegalState("No returnType in ProtoBuf.Property")
            null
        }
    }
}

fun FunctionProto.getReturnType(typeTable: ItemList2): ItemMessage? {
    return when {
        (bitField and 8) == 8 -> returnType
        (bitField and 16) == 16 -> typeTable.getItem(returnTypeId)
        else -> {
            CoroutineErrors.illegalState("No returnType in ProtoBuf.Function")
            null
        }
    }
}

fun ProtoMessage.getType(typeTable: ItemList2): ItemMessage? {
    return when {
        (bitField and 4) == 4 -> type
        (bitField and 8) == 8 -> typeTable.getItem(typeId)
        else -> {
            CoroutineErrors.illegalState("No type in ProtoBuf.ValueParameter")
            null
        }
    }
}

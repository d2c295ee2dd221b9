/*
 * Sealed model of type descriptors: a primitive kind, a named object type, or an array of another
 * descriptor, which can be nested for arrays of arrays. toString renders every variant through
 * TypeDescriptorParser.toDescriptor. The companion keeps one shared PrimitiveDescriptor for each
 * of eight primitive kinds.
 */
package unnamed

public sealed class TypeDescriptor2 {
    final override fun toString(): String =
        TypeDescriptorParser.toDescriptor(this)

    /**
     * None of the subclasses overrides equals, so descriptors compare by identity; reuse the
     * companion instances rather than constructing new primitives when comparing.
     */
    public class PrimitiveDescriptor constructor(public val primitive: PrimitiveTypeKind) : TypeDescriptor2()

    public class ObjectDescriptor constructor(public val name: String) : TypeDescriptor2()

    public class ArrayDescriptor constructor(
        public val element: TypeDescriptor2,
    ) : TypeDescriptor2()

    public companion object {
        @JvmField
        public val booleanType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.BOOLEAN)

        @JvmField
        public val charType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.CHAR)

        @JvmField
        public val byteType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.BYTE)

        @JvmField
        public val shortType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.SHORT)

        @JvmField
        public val intType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.INT)

        @JvmField
        public val floatType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.FLOAT)

        @JvmField
        public val longType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.LONG)

        @JvmField
        public val doubleType: PrimitiveDescriptor = PrimitiveDescriptor(PrimitiveTypeKind.DOUBLE)
    }
}

/*
 * Converts between JVM type descriptor strings and TypeDescriptor2 values, recursing once for each
 * array dimension.
 */
package unnamed

internal object TypeDescriptorParser {
    fun parse(descriptor2: String): TypeDescriptor2 {
        // An empty string throws here, since there is no index 0.
        val kind = descriptor2[0]
        val primitive: PrimitiveKind? =
            PrimitiveKind.values().find { it.descriptor[0] == kind }
        if (primitive != null) {
            return TypeDescriptor2.PrimitiveDescriptor(primitive)
        }
        when (kind) {
            'V' -> return TypeDescriptor2.PrimitiveDescriptor(null)
            '[' -> return TypeDescriptor2.ArrayDescriptor(parse(descriptor2.substring(1)))
            // the result of this suffix check is not used
            'L' -> descriptor2.endsWith(';')
        }
        // Anything else drops its first and last characters, so Lfoo/Bar; becomes foo/Bar, and
        // [Lfoo/Bar; becomes an array of that object.
        return TypeDescriptor2.ObjectDescriptor(descriptor2.substring(1, descriptor2.length - 1))
    }

    fun toDescriptor(typeDescriptor2: TypeDescriptor2): String =
        when (typeDescriptor2) {
            is TypeDescriptor2.ArrayDescriptor -> "[" + toDescriptor(typeDescriptor2.element)
            is TypeDescriptor2.PrimitiveDescriptor -> {
                val primitive = typeDescriptor2.primitive
                // A null primitive stands for void, written V, which matches what parse builds for
                // V.
                primitive?.descriptor ?: "V"
            }
            is TypeDescriptor2.ObjectDescriptor -> "L" + typeDescriptor2.name + ';'
        }
}

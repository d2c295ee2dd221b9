/*
 * Describes a named element in two ways: one variant resolves its qualified name from a class
 * proto's id against a name table, and the other carries a name given up front. toString prints
 * the subclass's simple name followed by that qualified name.
 */
package unnamed

sealed class Descriptor(
    val descriptor: NameTable,
    val source: JavaSourceElement?,
    val origin: JavaElement?
) {

    override fun toString() = "${javaClass.simpleName}: ${qualifiedName()}"

    abstract fun qualifiedName(): QualifiedName

    class LazyDescriptorSpec(
        val source2: ClassProto,
        descriptor: NameTable,
        source: JavaSourceElement?,
        origin: JavaElement?,
        val parent: LazyDescriptorSpec?
    ) : Descriptor(descriptor, source, origin) {

        /**
         * Resolved once, when the object is constructed, so every qualifiedName call returns this
         * same value.
         */
        val resolvedDescriptor = ClassIdResolver.resolve(descriptor, source2.fqNameId)

        /**
         * Falls back to CLASS when the flag lookup yields null.
         */
        val classKind = ProtoFlags.KIND[source2.flags] ?: ClassProto.Kind.CLASS

        val isFlagged = ProtoFlags.FLAG[source2.flags]

        override fun qualifiedName(): QualifiedName = resolvedDescriptor.asQualifiedName()
    }

    class FixedDescriptorSpec(
        val knownName: QualifiedName,
        descriptor: NameTable,
        source: JavaSourceElement?,
        origin: JavaElement?
    ) : Descriptor(descriptor, source, origin) {

        override fun qualifiedName(): QualifiedName = knownName
    }
}

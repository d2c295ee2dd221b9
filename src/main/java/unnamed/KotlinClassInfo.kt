/*
 * Describes a compiled class from its class data. It exposes the JVM class name, a facade name
 * only for multifile class parts, and a ClassId rebuilt from the internal name.
 */
package unnamed

class KotlinClassInfo(
    private val classData: ClassData,
    message: EnvelopeMessage,
    strings: NamedFieldSerializer,
    resolver: Resolver
) : TitledItem2 {
    @JvmField
    val className: JvmClassName = JvmClassName(JvmClassName.internalNameOf(classData.classId))

    /**
     * Null for any other class kind and for an empty facade name.
     */
    val facadeName: JvmClassName? = classData.classHeader
        .let { if (it.kind == ClassHeader.Kind.MULTIFILE_CLASS_PART) it.facadeClassName else null }
        ?.takeIf { it.isNotEmpty() }
        ?.let(JvmClassName::fromInternalName)

    init {
        message.getExtensionOrNull(JvmExtensions.nameIndex)
            ?.let { strings.getString(it) }
    }

    val classId: ClassId
        get() {
            val internalName = className.internalName
            // Example: com/example/Foo splits at the last slash into package com.example and name
            // Foo; a name without a slash falls in the root package.
            val lastIndexOf = internalName.lastIndexOf("/")
            val packageName = if (lastIndexOf == -1) {
                QualifiedName.ROOT
            } else {
                QualifiedName(internalName.substring(0, lastIndexOf).replace('/', '.'))
            }
            val s = className.asString()
            return ClassId(packageName, Name.of(s.substringAfterLast('/', s)))
        }

    override val title: String
        get() = "Class '${classId.toFqName().asString()}'"

    override fun toString(): String = "${KotlinClassInfo::class.java.simpleName}: $className"
}

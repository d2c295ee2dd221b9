/*
 * Maps a Kotlin built-in annotation name to a mapping object for its Java counterpart.
 * createAnnotationMapping picks the Java name, looks it up on the declaration and hands any match
 * to createMapper, which chooses the wrapper class by class id.
 */
package unnamed

object JavaAnnotationMapper {

    @JvmField
    val MESSAGE_KEY = Name.identifier("message")
    @JvmField
    val ALLOWED_TARGETS_KEY = Name.identifier("allowedTargets")
    @JvmField
    val VALUE_KEY = Name.identifier("value")

    @JvmField
    val REPLACEMENTS = mapOf(
        BuiltInNames.Fq.target to JavaAnnotationNames.TARGET,
        BuiltInNames.Fq.retention to JavaAnnotationNames.RETENTION,
        BuiltInNames.Fq.mustBeDocumented to JavaAnnotationNames.DOCUMENTED
    )

    fun createAnnotationMapping(
        owner: ScopeId,
        jClass: AnnotatedDeclaration,
        context: CatalogStore
    ): AnnotationMapping? {
        // For deprecated, a Java annotation that is found returns a JavaDeprecatedAnnotation
        // straight out of the function; if none is found, annotation is null and the result is
        // null.
        val annotation = if (owner == BuiltInNames.Fq.deprecated) {
            jClass.findAnnotation(JavaAnnotationNames.DEPRECATED)?.let { javaValue ->
                return JavaDeprecatedAnnotation(javaValue, context)
            }
        } else {
            // For example, target yields TARGET, which createMapper turns into a
            // JavaTargetAnnotation; a name that is absent from REPLACEMENTS gives null.
            REPLACEMENTS[owner]
        }
        if (annotation != null) {
            val foundJavaAnnotation = jClass.findAnnotation(annotation)
            if (foundJavaAnnotation != null) {
                return createMapper(
                    foundJavaAnnotation,
                    context,
                    withCopies = false
                )
            }
        }
        return null
    }

    fun createMapper(
        javaAnnotation: JavaAnnotation,
        context: CatalogStore,
        withCopies: Boolean
    ): AnnotationMapping? {
        return when (javaAnnotation.classId) {
            ClassId.topLevel(JavaAnnotationNames.TARGET) -> JavaTargetAnnotation(javaAnnotation, context)
            ClassId.topLevel(JavaAnnotationNames.RETENTION) -> JavaRetentionAnnotation(javaAnnotation, context)
            // Deprecated gets its own path in createAnnotationMapping, so here it maps to nothing.
            ClassId.topLevel(JavaAnnotationNames.DEPRECATED) -> null
            ClassId.topLevel(JavaAnnotationNames.DOCUMENTED) -> JavaMappedAnnotation(context, javaAnnotation, BuiltInNames.Fq.mustBeDocumented)
            else -> LazyJavaAnnotation(javaAnnotation, context, withCopies)
        }
    }
}

/*
 * Exposes the Java annotations of an owner as annotation descriptors. Each is converted lazily
 * through the storage manager's memoized function, so a given Java annotation is converted at most
 * once. Both iteration and lookup fall back on JavaAnnotationMapper for mapped annotations.
 */
package unnamed

class LazyAnnotations(
    val c: LazyJavaResolverContext,
    val annotationOwner: JavaAnnotationOwner,
    val includeByDefault: Boolean
) : Annotations {

    val annotations: MemoizedFunctionToNullable<JavaAnnotation, AnnotationDescriptor> =
        c.components.storageManager.createMemoizedFunctionWithNullableValues(AnnotationDescriptorFactory(this))

    override fun iterator(): Iterator<AnnotationDescriptor> {
        // Annotations that convert to null stay in the sequence until filterNotNull removes them.
        // The mapped deprecated annotation is added as one more element, which may also be null.
        val existingAnnotations = annotationOwner.annotations.asSequence().map(annotations)
        val deprecatedAnnotation =
            JavaAnnotationMapper.findMappedJavaAnnotation(StandardNames.FqNames.deprecated, annotationOwner, c)

        val chain = existingAnnotations + deprecatedAnnotation

        return chain.filterNotNull().iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return super.hasAnnotation(fqName)
    }

    /**
     * This checks only the owner's Java annotations, not the mapped deprecated annotation that
     * iterator adds.
     */
    override fun isEmpty(): Boolean {
        return annotationOwner.annotations.isEmpty()
    }

    /**
     * The owner's own annotation is converted through the memo first. If it is absent or converts
     * to null, the mapped annotation for fqName is used instead.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val cv = this.annotationOwner.findAnnotation(fqName)
        return if (cv != null) {
            val jo = this.annotations.invoke(cv)
            if (jo == null) {
                JavaAnnotationMapper.findMappedJavaAnnotation(fqName, this.annotationOwner, this.c)
            } else {
                jo
            }
        } else {
            JavaAnnotationMapper.findMappedJavaAnnotation(fqName, this.annotationOwner, this.c)
        }
    }
}

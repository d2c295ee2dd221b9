/*
 * A source element whose annotations can be listed or looked up by qualified name.
 */
package unnamed

interface AnnotatedDeclaration : SourceElement {
    val annotations: Collection<AnnotationElement>
    fun findAnnotation(fqName: QualifiedName): AnnotationElement?
}

/*
 * Adapts a reflected Java type variable to the declaration interfaces, exposing its declared
 * annotations, its name and its upper bounds. Equality, hashing and text output all use the
 * wrapped variable.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class TypeVariableWrapper(
    public val typeVariable: TypeVariable<*>
) : JavaElementBase(), AnnotatedDeclaration, UpperBoundsProvider {

    override fun getAnnotations(): Collection<AnnotationWrapper> {
        // A type variable that is not an AnnotatedElement yields an empty list.
        return (typeVariable as? AnnotatedElement)?.declaredAnnotations?.toAnnotationList()
            ?: emptyList()
    }

    override fun findAnnotation(fqName: QualifiedName): AnnotationElement? {
        // Returns null when nothing matches or the variable is not an AnnotatedElement.
        return (typeVariable as? AnnotatedElement)?.declaredAnnotations?.findMatchingAnnotation(fqName)
    }

    override fun getName(): DeclarationName {
        return DeclarationName.identifier(typeVariable.name)
    }

    override fun getUpperBounds(): Collection<JavaClassifierTypeImpl> {
        val bounds = typeVariable.bounds.map { JavaClassifierTypeImpl(it) }
        // If the type ha3.m0 returns for the wrapped bounds is java.lang.Object, the result is
        // empty; otherwise every bound is returned wrapped.
        return if (ha3.m0(bounds)?.javaType == Any::class.java) listOf() else bounds
    }

    /**
     * Two wrappers are equal when their type variables are equal, which keeps it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean = other is TypeVariableWrapper && typeVariable == other.typeVariable

    override fun hashCode(): Int {

        return typeVariable.hashCode()
    }

    override fun toString(): String {
        return "${this::class.java.name}: $typeVariable"
    }
}

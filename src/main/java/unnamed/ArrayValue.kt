/*
 * Wraps an array of annotation values and, on request, turns each element into a descriptor chosen
 * by its runtime type.
 */
package unnamed

import java.lang.annotation.Annotation

class ArrayValue(
    javaName: Name?,
    val values: Array<Any?>

) : NamedBase(javaName), AnnotationValueHolder {

    fun createValues() = values.map {
        when {
            // Enums are checked first, and a null element throws here because of the non-null
            // assertion.
            Enum::class.java.isAssignableFrom(it!!::class.java) -> EnumKeyDescriptor(null, it as Enum<*>)
            it is Annotation -> AnnotationDescriptor(null, it)
            it is Array<*> -> ArrayValue(null, it as Array<Any?>)
            it is Class<*> -> TypedFieldSource(null, it as Class<*>)
            else -> ScalarDescriptor(null, it)
        }
    }
}

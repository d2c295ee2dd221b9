/*
 * Named annotation-value holder that also records a Java class type.
 */
package unnamed

private class TypedFieldSource(
    name: Name,
    @JvmField val type: Class<*>
) : NamedBase(name),
    AnnotationValueHolder

/*
 * True only when the class has a MarkerAnnotation and PathUtil.isKotlinClass also accepts it.
 */
package unnamed

fun hasMarkerAnnotation(cls: Class<*>): Boolean {
    return cls.annotations.any { it is MarkerAnnotation } && PathUtil.isKotlinClass(cls)
}

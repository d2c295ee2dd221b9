/*
 * Function marker annotation kept at runtime, so reflection can see it, and listed in generated
 * documentation.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
annotation class MethodAnnotation

/*
 * A single-method functional interface that builds a value of type T from a CompositionContext.
 */
package unnamed

fun interface Converter<out T> {
    fun convert(context: CompositionContext): T
}

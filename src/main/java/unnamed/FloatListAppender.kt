/*
 * Appends the provider's value, cast to Float, to the list and always returns true.
 */
package unnamed

class FloatListAppender(val provider: FloatSource) : (MutableList<Float>) -> Boolean {
    override fun invoke(p1: MutableList<Float>): Boolean {
        p1.add(provider.invoke() as Float)
        return true
    }
}

/*
 * ObjectIterable that can also skip its first n elements or keep only its first n.
 */
package unnamed

interface SkippableObjectIterable<T> : ObjectIterable<T> {

    fun drop(n: Int): ObjectIterable<T>

    fun take(n: Int): ObjectIterable<T>
}

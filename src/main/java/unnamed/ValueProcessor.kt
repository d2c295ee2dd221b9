/*
 * Takes values through accept and yields a nullable result from the suspending process.
 */
package unnamed

interface ValueProcessor<T> {

    fun accept(value: T)

    suspend fun process(): T?
}

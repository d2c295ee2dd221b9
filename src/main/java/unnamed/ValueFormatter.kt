/*
 * Turns a value into text using the given ImageOptions, or returns null.
 */
package unnamed

fun interface ValueFormatter<T> {

    fun format(value: T, options: ImageOptions): String?
}

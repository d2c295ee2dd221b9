/*
 * A single-method String callback that can be written as a Kotlin lambda.
 */
package unnamed

fun interface StringListener {
    fun accept(value: String)
}

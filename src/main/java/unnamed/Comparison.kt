/*
 * Function interface for a boolean test between two FloatRect values, with PrimaryComparison and
 * SecondaryComparison kept as shared static defaults.
 */
package unnamed

fun interface Comparison {
    fun compare(first: FloatRect, second: FloatRect): Boolean

    class Defaults {
        companion object {
            @JvmField
            val primary = PrimaryComparison()

            @JvmField
            val secondary = SecondaryComparison()
        }
    }
}

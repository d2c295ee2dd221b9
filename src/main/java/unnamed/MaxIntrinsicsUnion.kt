/*
 * Combines two PaddingsProvider values into one that answers every min and max width query with
 * the larger of the two results. This holds for both the density-only and the density-plus-font
 * overloads. Equality is order-sensitive, so (a, b) does not equal (b, a).
 */
package unnamed

class MaxIntrinsicsUnion(
    private val first: PaddingsProvider,
    private val second: PaddingsProvider
) : PaddingsProvider {

    override fun minWidth(density: DensityConverter): Int {
        return maxOf(first.minWidth(density), second.minWidth(density))
    }

    override fun minWidth(density: DensityConverter, fontFamily: FontFamily): Int {
        return maxOf(first.minWidth(density, fontFamily), second.minWidth(density, fontFamily))
    }

    override fun maxWidth(density: DensityConverter): Int {
        return maxOf(first.maxWidth(density), second.maxWidth(density))
    }

    override fun maxWidth(density: DensityConverter, fontFamily: FontFamily): Int {
        return maxOf(first.maxWidth(density, fontFamily), second.maxWidth(density, fontFamily))
    }

    override fun equals(other: Any?): Boolean {
        return (other is MaxIntrinsicsUnion)
                && (other.first == first)
                && (other.second == second)
    }

    /**
     * Order also matters here: first is added as it is and second is multiplied by 31.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * Prints both parts joined by the union sign, as in (a ∪ b).
     */
    override fun toString(): String = "($first \u222a $second)"
}

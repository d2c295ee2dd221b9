/*
 * Sealed color scheme with a single singleton, GrayColor, whose equality is by type, whose hash is
 * a fixed constant and whose text is "Gray".
 */
package unnamed

sealed interface ColorScheme {
    object GrayColor : ColorScheme {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GrayColor) {
                return false
            }
            return true
        }

        override fun hashCode() = 1009705604

        override fun toString() = "Gray"
    }

}

/*
 * Computes a placement offset from a container size, a content size and two paddings. Start always
 * yields 0; center yields an offset that centres the content in the padded space.
 */
package unnamed

interface AlignmentStrategy {
    fun align(size: Int, placeableSize: Int, startPadding: Int, endPadding: Int): Int

    object StartAlignment : AlignmentStrategy {
        override fun align(size: Int, placeableSize: Int, startPadding: Int, endPadding: Int): Int {
            return 0
        }

        override fun toString(): String {
            return "Start"
        }
    }

    object CenterAlignment : AlignmentStrategy {
        override fun align(size: Int, placeableSize: Int, startPadding: Int, endPadding: Int): Int {
            // Both halves use integer division. For size 100, paddings 10 and 10 and placeable 20,
            // this gives 80 / 2 - 20 / 2 = 30.
            return ((size - startPadding - endPadding) / 2 - placeableSize / 2).toInt()
        }

        override fun toString(): String {
            return "Center"
        }
    }

}

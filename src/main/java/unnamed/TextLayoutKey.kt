/*
 * Key object holding nine text layout values, all covered by equals and hashCode. Its id comes
 * from a counter shared by all instances under one lock and takes part in neither equals nor
 * hashCode.
 */
package unnamed

class TextLayoutKey(
    val text: String,
    val ascent: Float,
    val descent: Float,
    val leading: Float,
    val spacing: Float,
    val fontWeight: FontWeight,
    val color: Long,
    val maxLines: Int,
    val softWrap: Boolean,
) {
    // Sequential number taken from a shared counter for every created instance
    val id: Int = synchronized(lock) { instanceCount++ }

    class Lock

    companion object {
        /**
         * The lock and the counter both sit in the companion, so ids follow creation order across
         * all threads.
         */
        private val lock = Lock()
        private var instanceCount = 0
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TextLayoutKey) {
                val key = other as TextLayoutKey
                // leading and spacing use Float ==, so 0.0f equals -0.0f and NaN never equals
                // itself; ascent, descent and color go through helper functions.
                if (text == key.text && Dimension.areEqual(ascent, key.ascent) && Dimension.areEqual(descent, key.descent) && leading == key.leading && spacing == key.spacing && fontWeight == key.fontWeight && Color2.valuesEqual(color, key.color) && maxLines == key.maxLines && softWrap == key.softWrap) {
                    return true
                } else return false
            } else return false
        } else return true
    }

    override fun hashCode(): Int {
        val floatsHash = combineHash(combineHash(combineHash(combineHash(text.hashCode() * 31, 31, ascent), 31, descent), 31, leading), 31, spacing)
        val weightHash = (fontWeight.hashCode() + floatsHash) * 31
        val colorHash = ColorHashing.combineLong(weightHash, 31, color)
        val maxLinesHash = combineIntHash(maxLines, colorHash, 31)
        return softWrap.hashCode() + maxLinesHash
    }
}

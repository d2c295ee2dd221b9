package unnamed

class CursorPositionCache(val layout: ParagraphLayout) {
    private var cacheKey: Int = -1
    private var cachedValue: Float = 0f

    /**
     * Returns the horizontal offset for the given text offset. A value already cached for the
     * same offset and caret kind is always reused; a newly calculated value is only stored when
     * [cacheEnabled] is `true`.
     *
     * @param cacheEnabled whether the offset should be cached
     */
    fun getHorizontalOffset(
        offset: Int,
        clamp: Boolean,
        cacheEnabled: Boolean,
        usePrimary: Boolean
    ): Float {
        // An offset counts as a boundary only when clamp is set and it equals its line's start or
        // end.
        val isOnRunBoundary =
            if (clamp) {
                val line = LineUtils.findLine(layout.textLayout, offset, clamp)
                val lineStartIndex = layout.textLayout.getLineStart(line)
                val lineEndIndex = layout.getLineEnd(line)
                offset == lineStartIndex || offset == lineEndIndex
            } else {
                false
            }

        val lineCaret =
            if (usePrimary) {
                if (isOnRunBoundary) 0 else 1
            } else {
                if (isOnRunBoundary) 2 else 3
            }

        // Packs offset and one of four caret kinds into one key, e.g. offset 5 with lineCaret 2
        // gives 22. Only the single most recent entry is kept.
        val cacheKey = offset * 4 + lineCaret
        if (this.cacheKey == cacheKey) {
            return cachedValue
        }

        val caret =
            if (usePrimary) {
                layout.getPrimaryOffset(offset, clamp)
            } else {
                layout.getSecondaryOffset(offset, clamp)
            }
        // A value already cached is still returned above even when cacheEnabled is false.
        if (cacheEnabled) {
            this.cacheKey = cacheKey
            this.cachedValue = caret
        }
        return caret
    }
}

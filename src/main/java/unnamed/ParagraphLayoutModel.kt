/*
 * Turns overlapping paragraph-style ranges into consecutive ranges. The ranges are walked in
 * sorted order with a stack of styles still open at the current position, and gaps with no style
 * get the base paragraph style. Each resulting range then gets its own substring, span styles,
 * merged text style and placeholders, whose offsets are moved to the range's start, and all of
 * this is wrapped in a ParagraphMeasure. Widths are computed lazily, and the enabled flag is true
 * if any paragraph reports it.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Splits [text] into ranges by paragraph style and prepares each range,
 * together with the placeholders inside it, for measuring.
 */
class ParagraphLayoutModel(
        val text: AnnotatedString,
        style: TextStyleSet,
        val placeholders: List<AnnotatedString.Range<PlaceholderSpec>>,
        density: Density,
        fontLoader: FontSystem.FontLoader
) : ScrollProvider {
    /**
     * Computed once, on first read of endOffset (and startOffset for minWidth), with no locking,
     * so first access must come from a single thread.
     */
    val maxWidth: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, IndexedLambda(this, 1))
    val minWidth: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ParagraphLayoutLambda(this, 0))

    /**
     * One entry per computed range, in the order the ranges were produced; there is at least one
     * entry, even for empty text.
     */
    val paragraphs: ArrayList<ParagraphEntry>

    init {
        val paragraphStyle = style.paragraphStyle
        val emptyText = AnnotatedTextUtils.empty
        val styleRanges = text.paragraphStyles
        val fullText = text.text
        // The stack logic below depends on the ranges arriving in the order RangeComparator gives
        // them.
        val sortedStyles: List<AnnotatedString.Range<SettingsState>> = if (styleRanges != null) {
            styleRanges.sortedWith(RangeComparator())
        } else {
            emptyList()
        }

        // merge overlapping paragraph styles into consecutive ranges
        val paragraphRanges = ArrayList<AnnotatedString.Range<SettingsState>>()
        // The stack holds styles still open at paragraphStart, with the innermost style on top,
        // already merged with every style beneath it.
        val affectingStyles = ArrayDeque<AnnotatedString.Range<SettingsState>>()
        val size = sortedStyles.size
        var paragraphStart = 0
        for (index in 0 until size) {
            val textRange = sortedStyles[index]
            // Merging over the base paragraph style first means fields the range leaves unset come
            // from the base style.
            val current = textRange.copy(item = paragraphStyle.merge(textRange.item))
            val currentStyle = current.item
            val end = current.end
            val start = current.start
            // Closes open styles before the new range starts. Example: with A over [0,10) open and
            // B over [2,5) arriving, [0,2) is emitted with A and paragraphStart moves to 2. After
            // that, B is pushed merged with A, and the final flush emits [2,5) and then [5,10).
            while (paragraphStart < start && !affectingStyles.isEmpty()) {
                val previousStyle = affectingStyles.last()
                val previousEnd = previousStyle.end
                val previousItem = previousStyle.item
                // The top style is still open past the new start, so only the part up to start is
                // emitted and the style stays on the stack.
                if (start < previousEnd) {
                    paragraphRanges.add(AnnotatedString.Range(paragraphStart, start, previousItem))
                    paragraphStart = start
                    continue
                }
                // The top style ended before the new start, so it is emitted up to its end, and
                // every stacked style ending at that same offset is popped together.
                paragraphRanges.add(AnnotatedString.Range(paragraphStart, previousEnd, previousItem))
                paragraphStart = previousStyle.end
                while (!affectingStyles.isEmpty() && paragraphStart == affectingStyles.last().end) {
                    affectingStyles.removeLast()
                }
            }
            // Text that no style covers before this range gets the base paragraph style.
            if (paragraphStart < start) {
                paragraphRanges.add(AnnotatedString.Range(paragraphStart, start, paragraphStyle))
                paragraphStart = start
            }

            val top = affectingStyles.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // For identical bounds, one stack entry carries both styles merged, rather than
                // two entries.
                if (topStart == start && topEnd == end) {
                    affectingStyles.removeLast()
                    val mergedStyle = topItem.merge(currentStyle)
                    affectingStyles.addLast(AnnotatedString.Range(start, end, mergedStyle))
                } else if (topStart == topEnd) {
                    paragraphRanges.add(AnnotatedString.Range(topStart, topEnd, topItem))
                    affectingStyles.removeLast()
                    affectingStyles.addLast(AnnotatedString.Range(start, end, currentStyle))
                } else {
                    // Styles must nest. A range that starts inside the top style but ends after it
                    // is sent to StateChecks.fail.
                    if (topEnd < end) {
                        StateChecks.fail()
                    }
                    val mergedStyle = topItem.merge(currentStyle)
                    affectingStyles.addLast(AnnotatedString.Range(start, end, mergedStyle))
                }
            } else {
                affectingStyles.addLast(AnnotatedString.Range(start, end, currentStyle))
            }
        }

        // flush the styles that are still open
        while (paragraphStart <= fullText.length && !affectingStyles.isEmpty()) {
            val span = affectingStyles.last()
            val end = span.end
            paragraphRanges.add(AnnotatedString.Range(paragraphStart, end, span.item))
            while (!affectingStyles.isEmpty() && end == affectingStyles.last().end) {
                affectingStyles.removeLast()
            }
            paragraphStart = end
        }

        // Text after the last style's end gets the base paragraph style.
        if (paragraphStart < fullText.length) {
            paragraphRanges.add(AnnotatedString.Range(paragraphStart, fullText.length, paragraphStyle))
        }

        // Empty text with no styles still yields one empty range, so paragraphs is never empty.
        if (paragraphRanges.isEmpty()) {
            paragraphRanges.add(AnnotatedString.Range(0, 0, paragraphStyle))
        }

        val entries = ArrayList<ParagraphEntry>(paragraphRanges.size)
        val count = paragraphRanges.size
        for (index in 0 until count) {
            val range = paragraphRanges[index]
            val start = range.start
            val end = range.end
            // For a zero-length range, the empty literal is used instead of calling substring.
            val paragraphText = if (start != end) {
                fullText.substring(start, end)
            } else {
                ""
            }
            // Span styles are limited to this range by rangesBetween; a null result becomes an
            // empty list.
            val spanStyles = AnnotatedTextUtils.rangesBetween(text, start, end, RangePredicate(0))
                    ?: emptyList()
            val annotatedParagraph = AnnotatedString(paragraphText, spanStyles)

            var itemStyle = range.item
            // an unset direction is taken from the base paragraph style
            if (itemStyle.direction == Int.MIN_VALUE) {
                itemStyle = SettingsState(
                        itemStyle.alignment,
                        paragraphStyle.direction,
                        itemStyle.lineHeight,
                        itemStyle.indent,
                        itemStyle.platformStyle,
                        itemStyle.lineHeightStyle,
                        itemStyle.lineBreak,
                        itemStyle.hyphens,
                        itemStyle.motion
                )
            }
            // Merged again over the base paragraph style, so the measure sees a complete paragraph
            // style.
            val paragraphTextStyle = TextStyleSet(style.spanStyle, paragraphStyle.merge(itemStyle))
            val styles = annotatedParagraph.spanStyles ?: emptyList()

            val placeholderRanges = ArrayList<AnnotatedString.Range<PlaceholderSpec>>(placeholders.size)
            for (placeholderIndex in 0 until placeholders.size) {
                val placeholder = placeholders[placeholderIndex]
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // A placeholder that touches this paragraph must lie wholly inside it. Its offsets
                // are made relative to the paragraph, e.g. [12,13) in paragraph [10,20) becomes
                // [2,3).
                if (AnnotatedTextUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        ArgumentChecks2.fail("placeholder can not overlap with paragraph.")
                    }
                    placeholderRanges.add(
                            AnnotatedString.Range(placeholderStart - start, placeholderEnd - start, placeholder.item)
                    )
                }
            }

            val measure = ParagraphMeasure(
                    paragraphText,
                    paragraphTextStyle,
                    styles,
                    placeholderRanges,
                    fontLoader,
                    density
            )
            entries.add(ParagraphEntry(measure, start, end))
        }
        paragraphs = entries
    }

    /**
     * Returns true as soon as any paragraph's measure is enabled.
     */
    override val isEnabled: Boolean
        get() {
            val entries = paragraphs
            for (index in 0 until entries.size) {
                if (entries[index].paragraph.isEnabled) {
                    return true
                }
            }
            return false
        }

    override val startOffset: Float
        get() = (minWidth.value as Number).toFloat()

    override val endOffset: Float
        get() = (maxWidth.value as Number).toFloat()
}

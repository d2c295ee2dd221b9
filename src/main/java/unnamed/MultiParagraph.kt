/*
 * Lays out a sequence of paragraphs one below another under shared constraints, then answers
 * geometry queries about the stacked result. The constructor gives each paragraph the height left
 * over, when height is bounded, and the lines left under maxLines, and records its character
 * range, line range and vertical span in a ParagraphInfo. Layout stops early once the line limit
 * is hit. Each query finds the paragraph that holds a line, offset or y position, asks that
 * paragraph's layout in local coordinates, then shifts the answer back by the paragraph's
 * startIndex, startLineIndex or top. The companion paints the paragraphs in order, moving the
 * canvas down by each paragraph's height.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Shader
import android.text.TextUtils
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max

class MultiParagraph(
    val paragraphIntrinsics: ParagraphLayoutModel,
    constraints: Long,
    val maxLines: Int,
    ellipsis: Int
) {

    /**
     * Set to the constraints' maxWidth, not to a measured width.
     */
    val width: Float

    val height: Float

    /**
     * True when a paragraph reported exceeding its own limit, or when maxLines was reached with
     * paragraphs still left to lay out.
     */
    val didExceedMaxLines: Boolean

    val lineCount: Int

    /**
     * Holds only the paragraphs that were laid out, in text order. Their top and bottom values and
     * their line ranges are contiguous and do not overlap.
     */
    val paragraphInfoList: ArrayList<ParagraphInfo>

    /**
     * Holds each laid-out paragraph's placeholder boxes in global coordinates, in paragraph order,
     * padded with nulls.
     */
    val boundingBoxes: List<FloatRect?>

    init {
        // Only zero minimums are accepted, so each paragraph is laid out with no minimum size.
        if (LayoutConstraints.minWidth(constraints) != 0 || LayoutConstraints.minHeight(constraints) != 0) {
            ArgumentChecks.fail(
                "Setting Constraints.minWidth and Constraints.minHeight is not supported," +
                        " these should be the default zero values instead."
            )
        }

        val localParagraphInfoList = ArrayList<ParagraphInfo>()
        var currentHeight = 0f
        var currentLineCount = 0
        var didExceedMaxLines = false

        val paragraphs = paragraphIntrinsics.paragraphs
        var index = 0
        while (index < paragraphs.size) {
            val paragraphIntrinsicInfo = paragraphs[index]
            val startIndex = paragraphIntrinsicInfo.startIndex
            val intrinsics = paragraphIntrinsicInfo.paragraph

            // With bounded height each paragraph gets only the height still free. For example,
            // maxHeight 100 with 40.2 used gives 100 - 41 = 59, and any negative result is clamped
            // to 0.
            val paragraphConstraints = if (LayoutConstraints.hasBoundedHeight(constraints)) {
                val availableHeight = LayoutConstraints.maxHeight(constraints) -
                        ceil(currentHeight).toInt()
                val height = if (availableHeight < 0) 0 else availableHeight
                Constraints2.create(
                    LayoutConstraints.maxWidth(constraints),
                    height,
                    5
                )
            } else {
                Constraints2.create(
                    LayoutConstraints.maxWidth(constraints),
                    LayoutConstraints.maxHeight(constraints),
                    5
                )
            }

            // Each paragraph may use only the lines left over. With maxLines 5 and 3 lines already
            // used, the next paragraph gets 2.
            val paragraphLayout = ParagraphLayout(
                paragraph = intrinsics,
                maxLines = maxLines - currentLineCount,
                ellipsis = ellipsis,
                constraints = paragraphConstraints
            )

            val newCurrentHeight = currentHeight + paragraphLayout.height
            val newCurrentLineCount = currentLineCount + paragraphLayout.layout.lineCount

            // The line range is half-open: a first paragraph with 3 lines gets startLineIndex 0
            // and endLineIndex 3.
            localParagraphInfoList.add(
                ParagraphInfo(
                    paragraph = paragraphLayout,
                    startIndex = startIndex,
                    endIndex = paragraphIntrinsicInfo.endIndex,
                    startLineIndex = currentLineCount,
                    endLineIndex = newCurrentLineCount,
                    top = currentHeight,
                    bottom = newCurrentHeight
                )
            )

            currentHeight = newCurrentHeight
            currentLineCount = newCurrentLineCount

            // Stop laying out the remaining paragraphs once the max lines are exceeded, or
            // reached before the last paragraph.
            if (
                paragraphLayout.layout.didExceedMaxLines ||
                (
                    currentLineCount == maxLines &&
                        index != paragraphIntrinsics.paragraphs.lastIndex
                    )
            ) {
                // For example, with maxLines 3, a first paragraph of exactly 3 lines stops the
                // loop and sets the flag when more paragraphs follow. If it is the last paragraph,
                // the flag stays false.
                didExceedMaxLines = true
                break
            }
            index++
        }

        this.height = currentHeight
        this.lineCount = currentLineCount
        this.didExceedMaxLines = didExceedMaxLines
        this.paragraphInfoList = localParagraphInfoList
        this.width = LayoutConstraints.maxWidth(constraints).toFloat()

        // Create a concatenated bounding box array.
        val concatenatedBoundingBoxes = ArrayList<FloatRect?>(
            paragraphInfoList.size
        ).also { boundingBoxes ->
            for (infoIndex in 0 until paragraphInfoList.size) {
                val info = paragraphInfoList[infoIndex]
                val paragraphBoxes = info.paragraph.boundingBoxes
                val boxes = ArrayList<FloatRect?>(paragraphBoxes.size).also { localList ->
                    for (boxIndex in 0 until paragraphBoxes.size) {
                        val box = paragraphBoxes[boxIndex]
                        // Null boxes stay null, so positions in this list still line up with the
                        // per-paragraph box lists.
                        localList.add(if (box != null) info.toGlobal(box) else null)
                    }
                }
                boundingBoxes.addAll(boxes)
            }
        }

        this.boundingBoxes =
            if (concatenatedBoundingBoxes.size < paragraphIntrinsics.placeholders.size) {
                // Placeholders of paragraphs that were not laid out get null boxes.
                val full = concatenatedBoundingBoxes + ArrayList<FloatRect?>(
                    paragraphIntrinsics.placeholders.size - concatenatedBoundingBoxes.size
                ).also { list ->
                    repeat(paragraphIntrinsics.placeholders.size - concatenatedBoundingBoxes.size) {
                        list.add(null)
                    }
                }
                // In this branch the result has exactly one entry per placeholder, with the nulls
                // placed last.
                full
            } else {
                concatenatedBoundingBoxes
            }
    }

    /**
     * The range start must lie in [0, length) and its end in [0, length]. The filler gets a write
     * position that starts at 0 and a running top value, both as mutable Ref holders, and
     * ParagraphSearch calls it for each paragraph the range touches.
     */
    fun fillBoundingBoxes(array: FloatArray, range: Long) {
        assertOffset(TextRanges.min(range))
        assertInclusiveOffset(TextRanges.max(range))

        val arrayStart = Ref.IntRef()
        arrayStart.element = 0
        val currentTop = Ref.FloatRef()
        ParagraphSearch.forEachParagraphInRange(
            paragraphInfoList,
            range,
            BoundingBoxFiller(range, array, arrayStart, currentTop)
        )
    }

    /**
     * Treats its argument as a line index. It validates it, finds the paragraph that owns that
     * line, and returns the line's top from that paragraph's layout plus the paragraph's top.
     */
    fun getHorizontalPosition(offset: Int): Float {
        assertLineIndex(offset)
        val paragraphInfo =
            paragraphInfoList[ParagraphSearch.findParagraphByLineIndex(offset, paragraphInfoList)]
        return paragraphInfo.run {
                    val layoutLineIndex = offset - startLineIndex
                    paragraph.layout.getLineTop(layoutLineIndex)
                } + paragraphInfo.top
    }

    /**
     * With visibleEnd false it returns the layout's line end. With visibleEnd true and an END
     * ellipsis on the line, it returns the offset where the ellipsis starts. Otherwise it passes
     * the line's raw start and end through the intrinsics' getLineEnd. Each result is shifted by
     * the paragraph's startIndex.
     */
    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean): Int {
        assertLineIndex(lineIndex)
        val paragraphInfo =
            paragraphInfoList[ParagraphSearch.findParagraphByLineIndex(lineIndex, paragraphInfoList)]
        val layoutLineIndex = lineIndex - paragraphInfo.startLineIndex
        val layout = paragraphInfo.paragraph.layout
        val end = if (visibleEnd) {
            val platformLayout = layout.platformLayout
            // The ellipsis start is relative to the line start, so the two are added to get a
            // paragraph-local offset.
            if (platformLayout.getEllipsisCount(layoutLineIndex) > 0 &&
                layout.ellipsis == TextUtils.TruncateAt.END
            ) {
                platformLayout.getLineStart(layoutLineIndex) +
                        platformLayout.getEllipsisStart(layoutLineIndex)
            } else {
                val intrinsics = layout.intrinsics
                intrinsics.getLineEnd(
                    intrinsics.layout.getLineEnd(layoutLineIndex),
                    intrinsics.layout.getLineStart(layoutLineIndex)
                )
            }
        } else {
            layout.getLineEnd(layoutLineIndex)
        }
        return end + paragraphInfo.startIndex
    }

    /**
     * Offsets at or past the text length go to the last laid-out paragraph, and negative offsets
     * go to the first, so out-of-range input still returns a line.
     */
    fun getLineForOffset(offset: Int): Int {
        val max = paragraphIntrinsics.text.text.length
        val paragraphInfo = paragraphInfoList.get(
            when {
                offset >= max -> paragraphInfoList.lastIndex
                offset < 0 -> 0
                else -> ParagraphSearch.findParagraphByIndex(offset, paragraphInfoList)
            }
        )
        // The line found in the paragraph's platform layout is local to that paragraph. Adding
        // startLineIndex turns it into a global line index.
        return paragraphInfo.run {
                    val localOffset = clampIndex(offset)
                    paragraph.layout.platformLayout.getLineForOffset(localOffset)
                } + paragraphInfo.startLineIndex
    }

    /**
     * The y position is made local by subtracting the paragraph's top and the layout's topPadding
     * before the platform lookup. The result is shifted by the paragraph's first line index.
     */
    fun getLineForVerticalPosition(vertical: Float): Int {
        val paragraphInfo = paragraphInfoList[
            ParagraphSearch.findIndexForVertical(paragraphInfoList, vertical)
        ]
        // An empty paragraph has no lines to search.
        val length = paragraphInfo.endIndex - paragraphInfo.startIndex
        if (length == 0) return paragraphInfo.startLineIndex
        val localVertical = vertical - paragraphInfo.top
        val layout = paragraphInfo.paragraph.layout
        return layout.platformLayout.getLineForVertical(
            localVertical.toInt() - layout.topPadding
        ) + paragraphInfo.startLineIndex
    }

    /**
     * Validates the line index and returns that line's bottom from its paragraph's layout plus the
     * paragraph's top.
     */
    fun getLineRight(lineIndex: Int): Float {
        assertLineIndex(lineIndex)
        val paragraphInfo =
            paragraphInfoList[ParagraphSearch.findParagraphByLineIndex(lineIndex, paragraphInfoList)]
        return paragraphInfo.run {
                    val layoutLineIndex = lineIndex - startLineIndex
                    paragraph.layout.getLineBottom(layoutLineIndex)
                } + paragraphInfo.top
    }

    /**
     * The packed value holds x as float bits in the high 32 bits and y in the low 32 bits. The
     * paragraph is chosen by y. An empty paragraph returns its startIndex without asking the
     * layout.
     */
    fun getOffsetForPosition(packed: Long): Int {
        val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
        val paragraphInfo = paragraphInfoList[ParagraphSearch.findIndexForVertical(paragraphInfoList, y)]
        return if ((paragraphInfo.endIndex - paragraphInfo.startIndex) == 0) {
            paragraphInfo.startIndex
        } else {
            paragraphInfo.run {
                val localY = y - paragraphInfo.top
                val localX = x
                val layout = paragraph.layout
                val line = layout.platformLayout.getLineForVertical(
                    localY.toInt() - layout.topPadding
                )
                // Adding the negated line left converts the local x into the position that the
                // platform offset lookup is given.
                layout.platformLayout.getOffsetForHorizontal(
                    line,
                    layout.getLineLeft(line) * -1f + localX
                ) + paragraphInfo.startIndex
            }
        }
    }

    /**
     * When the rect's bottom lies within the paragraph holding its top, or that paragraph is the
     * last one, only that paragraph is asked. Otherwise the paragraphs are scanned from the top
     * down for the first non-empty range, and from the bottom up for the last one.
     */
    fun getRangeForRect(rect: FloatRect, granularity: Int, comparison: Comparison): Long {
        var topParagraphIndex = ParagraphSearch.findIndexForVertical(paragraphInfoList, rect.top)
        if (paragraphInfoList[topParagraphIndex].bottom >= rect.bottom ||
            topParagraphIndex == paragraphInfoList.lastIndex
        ) {
            return paragraphInfoList[topParagraphIndex].run {
                shiftByStartIndex(
                    paragraph.getRangeForRect(translateUp(rect), granularity, comparison),
                    true
                )
            }
        }
        var bottomParagraphIndex = ParagraphSearch.findIndexForVertical(paragraphInfoList, rect.bottom)
        var rangeLeft = TextRanges.EMPTY
        // The top scan moves topParagraphIndex past the first match. The bottom scan therefore
        // only looks at paragraphs after it.
        while (TextRanges.areEqual(rangeLeft, TextRanges.EMPTY) &&
            topParagraphIndex <= bottomParagraphIndex
        ) {
            rangeLeft = paragraphInfoList[topParagraphIndex].run {
                shiftByStartIndex(
                    paragraph.getRangeForRect(translateUp(rect), granularity, comparison),
                    true
                )
            }
            topParagraphIndex++
        }
        if (TextRanges.areEqual(rangeLeft, TextRanges.EMPTY)) return TextRanges.EMPTY
        var rangeRight = TextRanges.EMPTY
        while (TextRanges.areEqual(rangeRight, TextRanges.EMPTY) &&
            topParagraphIndex <= bottomParagraphIndex
        ) {
            rangeRight = paragraphInfoList[bottomParagraphIndex].run {
                shiftByStartIndex(
                    paragraph.getRangeForRect(translateUp(rect), granularity, comparison),
                    true
                )
            }
            bottomParagraphIndex--
        }
        // Only the paragraph of the left range matched the rect.
        if (TextRanges.areEqual(rangeRight, TextRanges.EMPTY)) return rangeLeft
        // Ranges are packed with the start in the high 32 bits and the end in the low 32 bits. The
        // result runs from the first match's start to the last match's end.
        return TextRangeFactory.of(
            (rangeLeft shr 32).toInt(),
            (rangeRight and 0xffffffffL).toInt()
        )
    }

    /**
     * Accepts offsets in the half-open range [0, length), so the text length itself fails.
     */
    fun assertOffset(offset: Int) {
        val length = paragraphIntrinsics.text.text.length
        if (offset >= 0 && offset < length) return
        ArgumentChecks.fail("offset($offset) is out of bounds [0, ${paragraphIntrinsics.text.text.length})")
    }

    /**
     * Same as assertOffset, but the text length itself is also accepted, for range ends.
     */
    fun assertInclusiveOffset(offset: Int) {
        val length = paragraphIntrinsics.text.text.length
        if (offset >= 0 && offset <= length) return
        ArgumentChecks.fail("offset($offset) is out of bounds [0, ${paragraphIntrinsics.text.text.length}]")
    }

    /**
     * Checks against the laid-out lineCount, which can be smaller than the text's full line count
     * when layout stopped early.
     */
    fun assertLineIndex(lineIndex: Int) {
        val count = lineCount
        if (!(lineIndex >= 0 && lineIndex < count)) {
            ArgumentChecks.fail("lineIndex($lineIndex) is out of bounds [0, $count)")
        }
    }

    companion object {
        /**
         * Each paragraph paints at the canvas origin. Moving down by its height places the next
         * paragraph below it, and save/restore undoes the accumulated moves.
         */
        @JvmStatic
        fun paint(
            multiParagraph: MultiParagraph,
            canvas: TextCanvas,
            color: Long,
            shadow: ShadowSpec?,
            decoration: DecorationSpec?,
            drawStyle: DrawStyleSpec?
        ) {
            canvas.save()
            val paragraphInfoList = multiParagraph.paragraphInfoList
            for (index in 0 until paragraphInfoList.size) {
                val paragraphInfo = paragraphInfoList[index]
                paragraphInfo.paragraph.paint(canvas, color, shadow, decoration, drawStyle)
                canvas.translate(0f, paragraphInfo.paragraph.height)
            }
            canvas.restore()
        }

        @JvmStatic
        fun paintWithBrush(
            multiParagraph: MultiParagraph,
            canvas: TextCanvas,
            brush: BrushSpec?,
            alpha: Float,
            shadow: ShadowSpec?,
            decoration: DecorationSpec?,
            drawStyle: DrawStyleSpec?
        ) {
            canvas.save()
            val paragraphInfoList = multiParagraph.paragraphInfoList
            // A single paragraph, or a solid brush, is painted by BrushPainter.paintWhole in one
            // call.
            if (paragraphInfoList.size <= 1) {
                BrushPainter.paintWhole(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else if (brush is SolidBrushSpec) {
                BrushPainter.paintWhole(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else {
                // Any other brush type goes to WhenBranches.noMatch and the method returns.
                if (brush !is ShaderBrushSpec) {
                    WhenBranches.noMatch()
                    return
                }
                // One shader spans all paragraphs: size it to the widest paragraph and the total height.
                var maxWidth = 0f
                var totalHeight = 0f
                for (index in 0 until paragraphInfoList.size) {
                    val paragraphInfo = paragraphInfoList[index]
                    totalHeight += paragraphInfo.paragraph.height
                    maxWidth = max(maxWidth, paragraphInfo.paragraph.width)
                }
                // The size is packed as width bits in the high 32 bits and height bits in the low
                // 32 bits. For example, paragraphs 200×50 and 300×40 give a 300×90 shader.
                val shader: Shader = brush.createShader(
                    (maxWidth.toRawBits().toLong() shl 32) or
                            (totalHeight.toRawBits().toLong() and 0xffffffffL)
                )
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                for (index in 0 until paragraphInfoList.size) {
                    val paragraph = paragraphInfoList[index].paragraph
                    paragraph.paintWithBrush(canvas, ShaderWrapperBrush(shader), alpha, shadow, decoration, drawStyle)
                    canvas.translate(0f, paragraph.height)
                    // The local matrix read from the shader is replaced by a translation of minus
                    // the height of the paragraph just painted, and set back on the shader before
                    // the next paragraph.
                    matrix.setTranslate(0f, -paragraph.height)
                    shader.setLocalMatrix(matrix)
                }
            }
            canvas.restore()
        }
    }
}

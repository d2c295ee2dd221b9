/*
 * Finds the first or last character offset of a word segment on one laid-out line whose box passes
 * a test against a rectangle. findCharOffset first stores the left and right x of every character
 * on the line in one float array. It then splits the line into bidi runs and visits them in
 * logical order, or in reverse. In each run that overlaps the rectangle horizontally, it
 * binary-searches a starting character, then walks word boundaries, clipping each word to the run
 * and building its box from the stored edges. It hands each box to testBounds; the first hit wins
 * and -1 means none.
 */
package unnamed

import android.graphics.RectF
import android.text.Layout

/**
 * Reads the right edge stored for offset: entries come in pairs, the left edge at the even index
 * and the right edge just after it, so offset 7 with startOffset 5 reads index 5.
 */
fun bottomOf(offset: Int, startOffset: Int, horizontalStack: FloatArray): Float =
    horizontalStack[(offset - startOffset) * 2 + 1]

/**
 * Returns the first offset of the matching word segment when findNext is set, otherwise that
 * segment's exclusive end; returns -1 when the line is empty or no segment passes.
 */
fun findCharOffset(
    paragraphLayout: ParagraphLayout,
    platformParagraph: Layout,
    paragraphBidi: ParagraphBidi,
    line: Int,
    bounds: RectF,
    wordBoundaries: IntMapper,
    testBounds: RectFPairMapper,
    findNext: Boolean
): Int {
    // Every candidate box spans the full line height, so only horizontal position differs between
    // words.
    val testTop = platformParagraph.getLineTop(line).toFloat()
    val testBottom = platformParagraph.getLineBottom(line).toFloat()

    val startOffset = platformParagraph.getLineStart(line)
    val endOffset = platformParagraph.getLineEnd(line)
    // An empty line has no characters to test.
    if (startOffset == endOffset) return -1

    val arraySize = (endOffset - startOffset) * 2
    val horizontalStack = FloatArray(arraySize)

    // Left and right edge of every character on the line, stored as pairs
    val layout = paragraphLayout.layout
    val lineStart = layout.getLineStart(line)
    val lineEnd = paragraphLayout.getLineEnd(line)
    // The array is sized from platformParagraph but filled over paragraphLayout's line range, so
    // this check keeps the fill within the array.
    if (arraySize < (lineEnd - lineStart) * 2) {
        ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val positionCache = HorizontalOffsetCache(paragraphLayout)
    val isLtrLine = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
    var arrayOffset = 0
    for (offset in lineStart until lineEnd) {
        val isRtlChar = layout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        // For an RTL character, the position at offset lies on its right side, so offset and
        // offset+1 swap roles as left and right; the last flag passed to offsetAt is true only
        // when the character's direction matches the line's.
        if (isLtrLine && !isRtlChar) {
            left = positionCache.offsetAt(offset, false, false, true)
            right = positionCache.offsetAt(offset + 1, true, true, true)
        } else if (isLtrLine && isRtlChar) {
            right = positionCache.offsetAt(offset, false, false, false)
            left = positionCache.offsetAt(offset + 1, true, true, false)
        } else if (isRtlChar) {
            right = positionCache.offsetAt(offset, false, false, true)
            left = positionCache.offsetAt(offset + 1, true, true, true)
        } else {
            left = positionCache.offsetAt(offset, false, false, false)
            right = positionCache.offsetAt(offset + 1, true, true, false)
        }
        horizontalStack[arrayOffset] = left
        horizontalStack[arrayOffset + 1] = right
        arrayOffset += 2
    }

    val bidiLayout = paragraphBidi.layout
    val bidiStartOffset = bidiLayout.getLineStart(line)
    val bidiEndOffset = bidiLayout.getLineEnd(line)
    val paragraphIndex = paragraphBidi.getParagraphForOffset(bidiStartOffset, false)
    val paragraphStart = paragraphBidi.getParagraphStart(paragraphIndex)
    val paragraphBidiInfo = paragraphBidi.analyzeBidi(paragraphIndex)
    // createLineBidi takes paragraph-relative offsets and reports line-relative run bounds, so
    // bidiStartOffset is added back; an odd embedding level marks a right-to-left run.
    val lineBidi = paragraphBidiInfo?.createLineBidi(bidiStartOffset - paragraphStart, bidiEndOffset - paragraphStart)
    val bidiRuns = if (lineBidi != null) {
        Array(lineBidi.runCount) { runIndex ->
            ParagraphBidi.BidiRun(
                lineBidi.getRunStart(runIndex) + bidiStartOffset,
                lineBidi.getRunLevel(runIndex) % 2 == 1,
                lineBidi.getRunLimit(runIndex) + bidiStartOffset
            )
        }
    } else {
        // Without bidi analysis, the whole line becomes one run that takes the direction of its
        // first character.
        arrayOf(ParagraphBidi.BidiRun(bidiStartOffset, bidiLayout.isRtlCharAt(bidiStartOffset), bidiEndOffset))
    }

    // Runs are visited first to last when searching forward and last to first otherwise, so the
    // first hit is the earliest or the latest match.
    val indices = if (findNext) bidiRuns.indices else bidiRuns.indices.reversed()
    for (i in indices) {
        val bidiRun = bidiRuns[i]
        val runIsRtl = bidiRun.isRtl
        val runStart = bidiRun.start
        val runEnd = bidiRun.end
        // The run's visual extent: for an RTL run, the leftmost point is the left edge of its last
        // character and the rightmost point is the right edge of its first.
        val runLeft = if (runIsRtl) horizontalStack[(runEnd - 1 - startOffset) * 2] else horizontalStack[(runStart - startOffset) * 2]
        val runRight = if (runIsRtl) bottomOf(runStart, startOffset, horizontalStack) else bottomOf(runEnd - 1, startOffset, horizontalStack)
        val found = if (findNext) {
            run forward@{
                // Runs with no horizontal overlap with bounds are skipped.
                if (runRight >= bounds.left && runLeft <= bounds.right) {
                    // If bounds already covers the run's leading edge, the search starts at
                    // runStart; otherwise a binary search finds the character under bounds.left
                    // (bounds.right for RTL). Example: an LTR run from 10 until 14 with
                    // startOffset 10, lefts 0, 10, 20, 30 and bounds.left 15 gives m=12 (20>15, so
                    // r=12), then m=11 (10, so l=11), so start is 11.
                    val start = if ((!runIsRtl && bounds.left <= runLeft) || (runIsRtl && bounds.right >= runRight)) {
                        runStart
                    } else {
                        var l = runStart
                        var r = runEnd
                        var m: Int
                        while (r - l > 1) {
                            m = (r + l) / 2
                            val mLeft = horizontalStack[(m - startOffset) * 2]
                            if ((!runIsRtl && mLeft > bounds.left) || (runIsRtl && mLeft < bounds.right)) {
                                r = m
                            } else {
                                l = m
                            }
                        }
                        if (runIsRtl) r else l
                    }
                    // Takes the word ending after start and its beginning; a word that begins at
                    // or past runEnd belongs to a later run, and the interval is clipped to this
                    // run.
                    var end = wordBoundaries.nextEndBoundary(start)
                    if (end != -1) {
                        var first = wordBoundaries.previousStartBoundary(end)
                        if (first < runEnd) {
                            if (first < runStart) first = runStart
                            if (end > runEnd) end = runEnd
                            val intervalLeft = RectF(0f, testTop, 0f, testBottom)
                            while (true) {
                                intervalLeft.left = if (runIsRtl) horizontalStack[(end - 1 - startOffset) * 2] else horizontalStack[(first - startOffset) * 2]
                                intervalLeft.right = if (runIsRtl) bottomOf(first, startOffset, horizontalStack) else bottomOf(end - 1, startOffset, horizontalStack)
                                // The first word whose clipped box passes testBounds yields its
                                // start offset.
                                if (testBounds.invoke(intervalLeft, bounds) as Boolean) return@forward first
                                // Moves on to the next word, stopping at the run's end or when no
                                // boundary is left.
                                first = wordBoundaries.nextStartBoundary(first)
                                if (first == -1 || first >= runEnd) break
                                end = wordBoundaries.nextEndBoundary(first)
                                if (end > runEnd) end = runEnd
                            }
                        }
                    }
                }
                -1
            }
        } else {
            run backward@{
                if (runRight >= bounds.left && runLeft <= bounds.right) {
                    // Mirrors the forward search: end is the last character within bounds, found
                    // from bounds.right for LTR and from bounds.left for RTL.
                    val end = if ((!runIsRtl && bounds.right >= runRight) || (runIsRtl && bounds.left <= runLeft)) {
                        runEnd - 1
                    } else {
                        var l = runStart
                        var r = runEnd
                        var m: Int
                        while (r - l > 1) {
                            m = (r + l) / 2
                            val mLeft = horizontalStack[(m - startOffset) * 2]
                            if ((!runIsRtl && mLeft > bounds.right) || (runIsRtl && mLeft < bounds.left)) {
                                r = m
                            } else {
                                l = m
                            }
                        }
                        if (runIsRtl) r else l
                    }
                    // The word found around end must reach past runStart to overlap this run, and
                    // it is clipped to the run.
                    var first = wordBoundaries.previousStartBoundary(end + 1)
                    if (first != -1) {
                        val wordEnd = wordBoundaries.nextEndBoundary(first)
                        if (wordEnd > runStart) {
                            if (first < runStart) first = runStart
                            var last = if (wordEnd <= runEnd) wordEnd else runEnd
                            val intervalLeft = RectF(0f, testTop, 0f, testBottom)
                            while (true) {
                                intervalLeft.left = if (runIsRtl) horizontalStack[(last - 1 - startOffset) * 2] else horizontalStack[(first - startOffset) * 2]
                                intervalLeft.right = if (runIsRtl) bottomOf(first, startOffset, horizontalStack) else bottomOf(last - 1, startOffset, horizontalStack)
                                // A backward hit returns the exclusive end of the passing segment,
                                // not its first offset.
                                if (testBounds.invoke(intervalLeft, bounds) as Boolean) return@backward last
                                // Steps back to the previous word's end, stopping once it reaches
                                // runStart.
                                last = wordBoundaries.previousEndBoundary(last)
                                if (last == -1 || last <= runStart) break
                                first = wordBoundaries.previousStartBoundary(last)
                                if (first < runStart) first = runStart
                            }
                        }
                    }
                }
                -1
            }
        }
        // Only a non-negative result ends the scan; -1 moves on to the next run.
        if (found >= 0) return found
    }
    return -1
}

/*
 * Caches text layout for an AnnotatedString. resolveParagraph builds and keeps paragraph
 * intrinsics for a direction key, getParagraphInfo wraps them with constraints in a MultiParagraph
 * with a bounded line count, and updateLayout either keeps the stored TextLayoutHolder or rebuilds
 * it. computeHeight separately remembers one height for the last max width. setDensity must supply
 * a non-null density before any layout, because resolving and building results read it with !!. A
 * later change in density clears every cached piece.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class MultiParagraphLayoutCache(
    var text: AnnotatedString,
    var style: TextStyleSet,
    var fontFamilyResolver: FontLoader,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<AnnotatedString.Range<Placeholder4>>?
) {

    /**
     * Direction key the cached paragraph was resolved for; resolveParagraph rebuilds when a call
     * passes a different one.
     */
    var layoutDirection: FontFamily? = null

    /** Density used in layout calculation. **/
    var density: Density? = null

    /**
     * Used in layout calculation
     */
    var intrinsics: MeasuredTextCache? = null

    /**
     * Last layout result. It is null until updateLayout first runs, and again after setDensity
     * sees a change.
     */
    var _textLayoutResult: TextLayoutHolder? = null

    /** A bit field saves changes. **/
    var _dirtyBits: Long = 0
    var _paragraph :ParagraphLayoutModel? = null

    /**
     * Packed density and font scale from the last setDensity call, or UNSPECIFIED for null.
     * setDensity compares it to detect a real change.
     */
    var _lastDensity = SizeHelper.UNSPECIFIED
    /**
     * Cached height for the last width passed to computeHeight.
     */
    var _lastMaxWidth: Int = -1
    var _lastHeight: Int = -1

    fun computeHeight(
        maxWidth: Int,
        fontFamily: FontFamily
    ): Int {
        // The cache is keyed on maxWidth alone, and -1 means empty; setDensity is what resets it.
        if (maxWidth == _lastMaxWidth && _lastMaxWidth != -1) {
            return _lastHeight
        }

        var constraints = Constraints2.create(
            minWidth = 0,
            maxWidth = maxWidth,
            minHeight = 0,
            maxHeight = Int.MAX_VALUE
        )

        // With minLines above 1, the measured-text cache is refreshed and may rewrite the
        // constraints. This reads density with !!.
        if (minLines > 1) {
            intrinsics = MeasuredTextCache.obtain(
                current = intrinsics,
                layoutDirection = fontFamily,
                density = density!!,
                fontFamilyResolver = fontFamilyResolver,
                style = style
            )
            constraints = intrinsics!!.getLineStartOffset(
                minLines,
                constraints
            )
        }
        // The fractional height is rounded up, so 20.3 becomes 21.
        var height = getParagraphInfo(
            constraints = constraints,
            layoutDirection = fontFamily
        ).height.ceilToInt()

        // The min height is 0 unless the minLines step raised it; in that case the height is
        // lifted to that floor.
        val minHeight = Constraints.minHeight(constraints = constraints)
        if (height < minHeight) {
            height = minHeight
        }
        _lastMaxWidth = maxWidth
        _lastHeight = height

        return height
    }


    /**
     * The width comes from TextConstraints using the constraints, softWrap, overflow and the
     * intrinsic start offset.
     */
    fun getParagraphInfo(constraints: Long, layoutDirection: FontFamily): MultiParagraph {
        val resolved = resolveParagraph(
            layoutDirection = layoutDirection
        )
        val width = TextConstraints.constrainSize(constraints, softWrap, overflow, resolved.getStartOffset())
        // The line limit is forced to 1 when soft wrap is off and overflow is 2, 4 or 5, or when
        // maxLines is below 1. So maxLines 0 gives 1, while softWrap false, overflow 3 and
        // maxLines 5 keeps 5.
        val safeMaxLines = if (!softWrap && (
                overflow == 2 ||
                        overflow == 4 ||
                        overflow == 5) ||
            maxLines < 1
        ) {
            1
        } else {
            maxLines
        }
        return MultiParagraph(
            paragraphIntrinsics = resolved,
            constraints = width,
            maxLines = safeMaxLines,
            ellipsis = overflow

        )
    }

    /**
     * Returns false only when the stored result is kept exactly as it was; otherwise it replaces
     * the result and returns true.
     */
    fun updateLayout(
        constraints: Long,
        layoutDirection: FontFamily
    ): Boolean {
        var layoutConstraints = constraints
        // Records this call in the history bits.
        _dirtyBits = _dirtyBits shl 2
        // Each call shifts in two bits: 0b01 becomes 0b0111, and an entry falls off the top of the
        // Long after 32 more calls.
        _dirtyBits = _dirtyBits or 0b11

        if (minLines > 1) {
            intrinsics = MeasuredTextCache.obtain(
                current = intrinsics,
                layoutDirection = layoutDirection,
                density = density!!,
                fontFamilyResolver = fontFamilyResolver,
                style = style
            )
            layoutConstraints = intrinsics!!.getLineStartOffset(
                minLines,
                layoutConstraints
            )
        }

        val localTextLayoutResult = _textLayoutResult

        if (localTextLayoutResult != null) {
            // do not recompute if input parameters for this method do not change
            val multiParagraph = localTextLayoutResult.multiParagraph
            val textLayoutInput = localTextLayoutResult.layoutInput
            // The paragraph is reused when its intrinsics report isEnabled false and the direction
            // key matches. The width must also match per areSameWidth, or the max width and max
            // height must be equal, with the max height not below the laid-out height and no
            // exceeded line limit. For example, max height 100 both times, height 80 and the same
            // width means reuse.
            if (!multiParagraph.paragraphIntrinsics.isEnabled() &&
                layoutDirection == textLayoutInput.layoutDirection &&
                (
                        Constraints.areSameWidth(
                            a =layoutConstraints,
                            b =textLayoutInput.constraints
                        ) ||
                                ((Constraints.maxHeightOf(
                                    constraints = layoutConstraints
                                ) == Constraints.maxHeightOf(
                                    constraints = textLayoutInput.constraints
                                )) &&
                                        (Constraints.maxWidthOf(
                                            constraints = layoutConstraints
                                        ) == Constraints.maxWidthOf(
                                            constraints = textLayoutInput.constraints
                                        )) &&
                                        !(Constraints.maxHeightOf(
                                            constraints = layoutConstraints
                                        ) < multiParagraph.height) &&
                                        !multiParagraph.didExceedMaxLines)
                        )
            ) {
                // if width is same we can still reuse existing textLayoutResult
                if (layoutConstraints != _textLayoutResult!!.layoutInput.constraints) {
                    // Same paragraph under new constraints: only the result is rebuilt, and true
                    // reports the size may differ.
                    _textLayoutResult = createTextLayoutResult(
                        layoutDirection = layoutDirection,
                        constraints = layoutConstraints,
                        multiParagraph = _textLayoutResult!!.multiParagraph
                    )
                    return true
                }
                return false
            }
        }
        val mandatoryParagraph = getParagraphInfo(
            constraints = layoutConstraints,
            layoutDirection = layoutDirection
        )

        _textLayoutResult = createTextLayoutResult(
            layoutDirection = layoutDirection,
            constraints = layoutConstraints,
            multiParagraph = mandatoryParagraph
        )

        return true
    }


    /**
     * justUpdated is true when a density was already set. The first assignment only stores the
     * value; later ones invalidate on null or on a packed value that differs from _lastDensity.
     */
    fun setDensity(newDensity: Density?) {
        val justUpdated = density != null
        val ld = newDensity?.let {
            // Density and font scale are packed into one value, so a single comparison catches a
            // change in either.
            SizeHelper.pack(
                density = it.density,
                fontScale = newDensity.getFontScale()
            )
        } ?: SizeHelper.UNSPECIFIED
        if (!justUpdated) {
            density = newDensity
            _lastDensity = ld
        } else if (newDensity == null || _lastDensity != ld) {
            density = newDensity
            _lastDensity = ld
            // Logs a 0b01 history entry, unlike the 0b11 that updateLayout writes.
            _dirtyBits = _dirtyBits shl 2
            _dirtyBits = _dirtyBits or 1
            // Dropping the paragraph, the result and the height cache makes the next calls rebuild
            // with the new density.
            _paragraph = null
            _textLayoutResult = null
            _lastHeight = -1
            _lastMaxWidth = -1
        }
    }


    /**
     * Rebuilds when there is no cached paragraph, the direction key changed, or the cached
     * paragraph reports isEnabled; otherwise the cached instance is returned.
     */
    fun resolveParagraph(layoutDirection: FontFamily): ParagraphLayoutModel {
        var paragraph = _paragraph
        if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.isEnabled()) {
            this.layoutDirection = layoutDirection
            val text = text
            val resolvedStyle = TextStyleResolver.resolveTextStyle(
                style = style,
                layoutDirection = layoutDirection
            )
            val density = density!!
            val fontFamilyResolver = fontFamilyResolver
            val placeholders = placeholders ?: emptyList()
            paragraph = ParagraphLayoutModel(
                text,
                resolvedStyle,
                placeholders,
                density,
                fontFamilyResolver
            )
        }
        _paragraph = paragraph

        return paragraph
    }

    fun createTextLayoutResult(
        layoutDirection: FontFamily,
        constraints: Long,
        multiParagraph: MultiParagraph
    ): TextLayoutHolder {
        // The reported width is the smaller of the intrinsic start offset and the paragraph width,
        // so 150 and 120 give 120.
        val overrideIntrinsicBehavior = Math.min(multiParagraph.paragraphIntrinsics.getStartOffset(), multiParagraph.width)
        val placeholders = placeholders ?: emptyList()
        // Width in the high 32 bits, height in the low 32 bits.
        val intSize = (overrideIntrinsicBehavior.ceilToInt().toLong() shl 32) or
                (multiParagraph.height.ceilToInt().toLong() and 0xffffffffL)
        // The raw size, such as width 120 and height 40 packed as (120 shl 32) or 40, is passed
        // with the constraints to Constraints2.packSize.
        return TextLayoutHolder(
            layoutInput = TextLayoutResultData(
                text = text,
                style = style,
                placeholders = placeholders,
                maxLines = maxLines,
                softWrap = softWrap,
                overflow = overflow,
                density = this.density!!,
                layoutDirection = layoutDirection,
                fontFamilyResolver = fontFamilyResolver,
                constraints = constraints
            ),
            multiParagraph = multiParagraph,
            size = Constraints2.packSize(
                constraints =constraints,
                size = intSize
            )
        )
    }

    /**
     * Prints a marker in place of the full result, along with the decoded density, the raw history
     * bits and the last constraints.
     */
    override fun toString(): String {
        return "MultiParagraphLayoutCache(textLayoutResult=${
            _textLayoutResult?.let { "<TextLayoutResult>" } 
        }, lastDensity=${SizeHelper.describe(_lastDensity)}, " +
                "history=$_dirtyBits, constraints=${_textLayoutResult?.layoutInput?.constraints?.let { Constraints(it) } 
                })"
    }
}

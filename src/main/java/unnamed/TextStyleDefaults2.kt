/*
 * Merges optional overrides into an existing SettingsState field by field. An argument counts as
 * unset when it is Int.MIN_VALUE for size, weight and line height, null for object fields, 0 for
 * flags, or a letter spacing with no bits under the mask. Unset fields keep the existing value and
 * set fields replace it.
 */
package unnamed

object TextStyleDefaults2 {
    // static int
    val defaultFlags: Int = 0

    // static long
    val defaultSpacing: Long = SpacingUnit.DEFAULT

    fun mergeTextStyle(
        textStyleOther: SettingsState,
        fontSize: Int,
        fontWeight: Int,
        letterSpacing: Long,
        textIndent: TextIndentValue?,
        fontFamily: FontFamilyValue?,
        color: ColorValue?,
        flags: Int,
        lineHeight: Int,
        paragraphStyle: ParagraphStyleValue?,
    ): SettingsState {
        // When every argument is unset or equal to the current field, the same instance is
        // returned and nothing is allocated. Letter spacing is compared with SpacingUnit.areEqual.
        // For example, fontSize 16 over an existing 14 fails this test, so a new state is built.
        if (((fontSize == Int.MIN_VALUE)
                || (fontSize == textStyleOther.fontSize))
            && (((letterSpacing and 1095216660480L) == 0L)
                    || SpacingUnit.areEqual(letterSpacing, textStyleOther.letterSpacing))
            && ((textIndent == null)
                    || (textIndent == textStyleOther.textIndent))
            && ((fontWeight == Int.MIN_VALUE)
                    || (fontWeight == textStyleOther.fontWeight))
            && ((fontFamily == null)
                    || (fontFamily == textStyleOther.fontFamily))
            && ((color == null)
                    || (color == textStyleOther.color))
            && ((flags == 0)
                    || (flags == textStyleOther.flags))
            && ((lineHeight == Int.MIN_VALUE)
                    || (lineHeight == textStyleOther.lineHeight))
            && ((paragraphStyle == null)
                    || (paragraphStyle == textStyleOther.paragraphStyle))
        ) {
            return textStyleOther
        }
        // Each field takes the argument unless it is unset: fontSize Int.MIN_VALUE over 14 keeps
        // 14, while 16 replaces it.
        val mergedLetterSpacing = if ((letterSpacing and 1095216660480L) == 0L) textStyleOther.letterSpacing else letterSpacing
        val mergedTextIndent = textIndent ?: textStyleOther.textIndent
        val mergedFontSize = if (fontSize == Int.MIN_VALUE) textStyleOther.fontSize else fontSize
        val mergedFontWeight = if (fontWeight == Int.MIN_VALUE) textStyleOther.fontWeight else fontWeight
        val otherFontFamily = textStyleOther.fontFamily
        // Gives the same result as fontFamily ?: otherFontFamily.
        val mergedFontFamily = if (otherFontFamily != null && fontFamily == null) otherFontFamily else fontFamily
        val mergedColor = color ?: textStyleOther.color
        val mergedFlags = if (flags == 0) textStyleOther.flags else flags
        val mergedLineHeight = if (lineHeight == Int.MIN_VALUE) textStyleOther.lineHeight else lineHeight
        val mergedParagraphStyle = paragraphStyle ?: textStyleOther.paragraphStyle
        return SettingsState(
            mergedFontSize,
            mergedFontWeight,
            mergedLetterSpacing,
            mergedTextIndent,
            mergedFontFamily,
            mergedColor,
            mergedFlags,
            mergedLineHeight,
            mergedParagraphStyle,
        )
    }
}

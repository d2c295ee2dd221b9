/*
 * Holds shared text style defaults and a helper that sets a font family only when a style lacks
 * one.
 */
package unnamed

object TextStyleDefaults3
{
    val defaultStyle = TextStyleSet.Default.copy(
        platformStyle = PlatformStyle.Default,
        lineHeightStyle = LineHeightSpec(0, LineHeightSpec.Trim.Default)
    )

    val defaultState = LocalProvider(StateHolder())

    fun applyFontFamilyIfMissing(style: TextStyleSet, fontFamily: FontFamilyRef?): TextStyleSet
    {
        // An existing family always wins. A null argument leaves the family null.
        if (style.fontFamily != null) return style

        return style.copy(fontFamily = fontFamily)
    }
}

/*
 * Provides default text style values and mergeStyle, which lays optional attributes over a base
 * TextSpanStyle. Null or unspecified arguments count as no change, and base is returned untouched
 * when nothing differs.
 */
package unnamed

val fontSizeDefault: TextUnit = 14.sp

val zeroTextUnit: TextUnit = 0.sp

internal val unsetColor = Color.Transparent

/**
 * Follows the rule used in mergeStyle: an unspecified color yields TextForeground.Unspecified, and
 * any other color yields a ColorBrush.
 */
val defaultBrush: TextForeground =
    if (Color.Black == Color.Unspecified) TextForeground.Unspecified else ColorBrush(Color.Black)

/**
 * Returns [base] itself when none of the given attributes would change it,
 * otherwise a new style with the given attributes applied over [base].
 */
fun mergeStyle(
    base: TextSpanStyle,
    color: Color,
    brush: Brush?,
    alpha: Float,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: TextStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamilies?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    drawStyle: MiscUtils?
): TextSpanStyle {
    // Fast path: each argument must be unset or equal to base. Color is ignored when a brush is
    // given, and alpha is checked only then. The brush itself must equal base.color.brush even
    // when it is null, and fontFamily is compared by identity. Example: if fontSize equals
    // base.fontSize, everything else is unset and base.color.brush is null, base is returned.
    if (
        (fontSize.isUnspecified || fontSize == base.fontSize) &&
        (
            brush != null ||
                color.isUnspecified ||
                color == base.color.color
            ) &&
        (fontStyle == null || fontStyle == base.fontStyle) &&
        (fontWeight == null || fontWeight == base.fontWeight) &&
        (fontFamily == null || fontFamily === base.fontFamily) &&
        (letterSpacing.isUnspecified || letterSpacing == base.letterSpacing) &&
        (textDecoration == null || textDecoration == base.textDecoration) &&
        brush == base.color.brush &&
        (brush == null || alpha == base.color.alpha) &&
        (fontSynthesis == null || fontSynthesis == base.fontSynthesis) &&
        (
            fontFeatureSettings == null ||
                fontFeatureSettings == base.fontFeatureSettings
            ) &&
        (baselineShift == null || baselineShift == base.baselineShift) &&
        (
            textGeometricTransform == null ||
                textGeometricTransform == base.textGeometricTransform
            ) &&
        (localeList == null || localeList == base.localeList) &&
        (background.isUnspecified || background == base.background) &&
        (shadow == null || shadow == base.shadow) &&
        (drawStyle == null || drawStyle == base.drawStyle)
    ) {
        return base
    }

    // A brush takes precedence over color. A SolidColor's value is modulated by alpha and becomes
    // Unspecified if that result is unspecified, and a ShaderBrush is wrapped with alpha. Without
    // a brush, a specified color becomes a ColorBrush.
    val newBrush = when {
        brush != null -> {
            when (brush) {
                is SolidColor -> {
                    val modulated = brush.value.modulate(alpha)
                    if (modulated != Color.Unspecified) ColorBrush(modulated) else TextForeground.Unspecified
                }

                is ShaderBrush -> BrushForeground(brush, alpha)
            }
        }

        !color.isUnspecified -> {
            ColorBrush(color)
        }

        else -> {
            TextForeground.Unspecified
        }
    }

    // Each attribute keeps base's value when the argument is null or unspecified; the foreground
    // goes through base.color.merge, which decides how newBrush combines with base's.
    return TextSpanStyle(
        color = base.color.merge(newBrush),
        fontFamily = fontFamily ?: base.fontFamily,
        fontSize = if (fontSize.isUnspecified) base.fontSize else fontSize,
        fontWeight = fontWeight ?: base.fontWeight,
        fontStyle = fontStyle ?: base.fontStyle,
        fontSynthesis = fontSynthesis ?: base.fontSynthesis,
        fontFeatureSettings = fontFeatureSettings ?: base.fontFeatureSettings,
        letterSpacing = if (letterSpacing.isUnspecified) base.letterSpacing else letterSpacing,
        baselineShift = baselineShift ?: base.baselineShift,
        textGeometricTransform = textGeometricTransform ?: base.textGeometricTransform,
        localeList = localeList ?: base.localeList,
        background = if (background.isUnspecified) base.background else background,
        textDecoration = textDecoration ?: base.textDecoration,
        shadow = shadow ?: base.shadow,
        drawStyle = drawStyle ?: base.drawStyle
    )
}

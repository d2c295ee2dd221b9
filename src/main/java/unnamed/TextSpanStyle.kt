/*
 * Holds one immutable set of span-level text attributes that can be attached to an AnnotatedString
 * as a style. The foreground is kept as a TextForegroundStyle and read through its color, brush
 * and alpha; the Color-based constructor builds it from a plain Color. Equality is split into two
 * halves, text attributes and foreground plus decoration, and equals requires both. hashCode and
 * toString walk the attributes in the same fixed order. merge passes this style and the other's
 * attributes to TextStyleDefaults.mergeStyle to build the combined result.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * The primary constructor takes the foreground as a ready TextForegroundStyle and accepts a
 * drawStyle, which the Color-based constructor always leaves null.
 */
class TextSpanStyle(
    val color: TextForegroundStyle,
    val fontSize: TextUnit,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFamily: FontFamily?,
    val fontFeatureSettings: String?,
    val letterSpacing: TextUnit,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList?,
    val background: Color,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
    val drawStyle: DrawStyle?
) : AnnotatedString.Style {

    /**
     * Every parameter has a default. So TextSpanStyle() yields an unspecified foreground, font
     * size, letter spacing and background, with null for every other attribute, drawStyle
     * included.
     */
    constructor(
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null,
        background: Color = Color.Unspecified,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null
    ) : this(
        color = if (color != Color.Unspecified) {
            // A specified color such as Color.Red is wrapped in ColorStyle. Color.Unspecified maps
            // to TextForegroundStyle.Unspecified, not to a wrapped unspecified color.
            ColorStyle(color)
        } else {
            TextForegroundStyle.Unspecified
        },
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        drawStyle = null
    )

    /**
     * Compares all attributes except the foreground style, text decoration, shadow and draw style.
     */
    fun equalsTextAttributes(other: TextSpanStyle): Boolean {
        // After the identity shortcut, the checks run in declaration order and return false at the
        // first attribute that differs.
        if (this === other) {
            return true
        }
        if (fontSize != other.fontSize) {
            return false
        }
        if (fontWeight != other.fontWeight) {
            return false
        }
        if (fontStyle != other.fontStyle) {
            return false
        }
        if (fontSynthesis != other.fontSynthesis) {
            return false
        }
        if (fontFamily != other.fontFamily) {
            return false
        }
        if (fontFeatureSettings != other.fontFeatureSettings) {
            return false
        }
        if (letterSpacing != other.letterSpacing) {
            return false
        }
        if (baselineShift != other.baselineShift) {
            return false
        }
        if (textGeometricTransform != other.textGeometricTransform) {
            return false
        }
        if (localeList != other.localeList) {
            return false
        }
        // The background is compared here with the text attributes, not with the foreground in
        // equalsColorDecoration.
        if (background != other.background) {
            return false
        }
        return true
    }

    /**
     * Compares the foreground style, [TextDecoration], [Shadow] and draw style.
     */
    fun equalsColorDecoration(other: TextSpanStyle): Boolean {
        // Relies on TextForegroundStyle's own equals for the whole foreground, rather than
        // comparing color, brush and alpha one by one.
        if (color != other.color) {
            return false
        }
        if (textDecoration != other.textDecoration) {
            return false
        }
        if (shadow != other.shadow) {
            return false
        }
        if (drawStyle != other.drawStyle) {
            return false
        }
        return true
    }

    /**
     * Merges the given span into this one; returns this span when [spanStyle] is null.
     */
    fun merge(spanStyle: TextSpanStyle?): TextSpanStyle {
        if (spanStyle == null) return this

        // Every attribute of spanStyle is passed to mergeStyle together with this, with the
        // foreground split into color, brush and alpha. mergeStyle decides how unspecified or null
        // values fall back to this style.
        return TextStyleDefaults.mergeStyle(
            this,
            color = spanStyle.color.color,
            brush = spanStyle.color.brush,
            alpha = spanStyle.color.alpha,
            fontSize = spanStyle.fontSize,
            fontWeight = spanStyle.fontWeight,
            fontStyle = spanStyle.fontStyle,
            fontSynthesis = spanStyle.fontSynthesis,
            fontFamily = spanStyle.fontFamily,
            fontFeatureSettings = spanStyle.fontFeatureSettings,
            letterSpacing = spanStyle.letterSpacing,
            baseline = spanStyle.baselineShift,
            textGeometricTransform = spanStyle.textGeometricTransform,
            localeList = spanStyle.localeList,
            background = spanStyle.background,
            textDecoration = spanStyle.textDecoration,
            shadow = spanStyle.shadow,
            drawStyle = spanStyle.drawStyle
        )
    }

    /**
     * Equal only when both halves agree. Two styles that differ only in shadow are unequal, even
     * though equalsTextAttributes returns true for them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSpanStyle) return false
        return equalsTextAttributes(other) && equalsColorDecoration(other)
    }

    override fun hashCode(): Int {
        // The hash starts from the foreground's components rather than the TextForegroundStyle
        // object. Each step computes 31 * result + h: a color hash of 5 and a brush hash of 2 give
        // 31*5+2 = 157. Null attributes add 0.
        var result = color.color.hashCode()
        result = 31 * result + (color.brush?.hashCode() ?: 0)
        result = 31 * result + color.alpha.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + (fontSynthesis?.hashCode() ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontFeatureSettings?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + (baselineShift?.hashCode() ?: 0)
        result = 31 * result + (textGeometricTransform?.hashCode() ?: 0)
        result = 31 * result + (localeList?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        // there is no platform style, so its slot adds 0
        result = 31 * result
        result = 31 * result + (drawStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the label SpanStyle, spells out the foreground as color, brush and alpha, and
     * always writes platformStyle=null.
     */
    override fun toString(): String {
        return "SpanStyle(" +
                "color=${color.color}, " +
                "brush=${color.brush}, " +
                "alpha=${color.alpha}, " +
                "fontSize=${fontSize}, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=$fontStyle, " +
                "fontSynthesis=$fontSynthesis, " +
                "fontFamily=$fontFamily, " +
                "fontFeatureSettings=$fontFeatureSettings, " +
                "letterSpacing=$letterSpacing, " +
                "baselineShift=$baselineShift, " +
                "textGeometricTransform=$textGeometricTransform, " +
                "localeList=$localeList, " +
                "background=$background, " +
                "textDecoration=$textDecoration, " +
                "shadow=$shadow, " +
                "platformStyle=null, " +
                "drawStyle=$drawStyle" +
                ")"
    }
}

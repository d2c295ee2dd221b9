/*
 * Bundles the Compose text styles of a type scale, from 11 sp captions up to 60 sp displays. Each
 * style's default is built from the shared fontFamily and color parameters, so passing only those
 * two gives every style that family and color. Any single style can be replaced by its own
 * argument. A replaced style ignores fontFamily and color unless the caller builds it from them.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Kotlin evaluates default arguments from left to right, so fontFamily and color must stay
 * declared before the styles that read them. copy(color = ...) or copy(fontFamily = ...) does not
 * rebuild the styles, because copy passes the existing style values; only the constructor derives
 * them again. caption1, caption1Medium and captionBar use -0.08 sp letter spacing to tighten text.
 * Example: Typography(color = Color.Red) gives body as 16 sp, Normal weight, 0.2 sp spacing and 22
 * sp line height, in red.
 */
data class Typography(
    val fontFamily: FontFamily = FontFamily.Default,
    val color: Color = Color.Unspecified,
    val header: TextStyle = TextStyle(
        color = color,
        fontSize = 50.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 50.sp
    ),

    val display1: TextStyle = TextStyle(
        color = color,
        fontSize = 60.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.82.sp,
        lineHeight = 64.sp
    ),

    val display2: TextStyle = TextStyle(
        color = color,
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 52.sp
    ),

    val title1: TextStyle = TextStyle(
        color = color,
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        lineHeight = 40.sp
    ),

    val title2: TextStyle = TextStyle(
        color = color,
        fontSize = 25.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.36.sp,
        lineHeight = 28.sp
    ),

    val title3: TextStyle = TextStyle(
        color = color,
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.38.sp,
        lineHeight = 24.sp
    ),

    val headline1: TextStyle = TextStyle(
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.sp,
        lineHeight = 18.sp
    ),

    val headline2: TextStyle = TextStyle(
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp
    ),

    val body: TextStyle = TextStyle(
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.sp,
        lineHeight = 22.sp
    ),

    val bodyMedium: TextStyle = TextStyle(
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = 0.2.sp,
        lineHeight = 22.sp
    ),

    val bodyBold16: TextStyle = TextStyle(
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp
    ),

    val caption1: TextStyle = TextStyle(
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.08).sp,
        lineHeight = 16.sp
    ),

    val caption1Medium: TextStyle = TextStyle(
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = (-0.08).sp,
        lineHeight = 16.sp
    ),

    val caption2: TextStyle = TextStyle(
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.07.sp,
        lineHeight = 13.sp
    ),

    val captionBar: TextStyle = TextStyle(
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        letterSpacing = (-0.08).sp,
        lineHeight = 16.sp
    ),

    val caption14: TextStyle = TextStyle(
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.2.sp,
        lineHeight = 20.sp
    )
)

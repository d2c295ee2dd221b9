/*
 * Defines the app's Compose typography as two single-resource font families and a set of functions
 * that each build a TextStyle from fixed values. The styles vary along three axes: size tier,
 * weight (the Book face at Normal weight, or the Demi face at SemiBold or Bold) and colour
 * (0xFF292929, or 0xFFADADAD in the Secondary variants). Every size is written in dp and turned
 * into sp through toSp(). Because each function is @Composable, it can only be called during
 * composition, and each call builds a new TextStyle.
 */
package ru.ralnotra.android.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.ralnotra.android.common.ui.compose.utils.toSp

/**
 * Each family wraps one Font resource with the default Normal weight. Styles that ask for SemiBold
 * or Bold therefore find no face declared at that weight, and Compose may synthesize the heavier
 * weight from this font.
 */
val TastyGothicDemi = FontFamily(Font(R.font.tasty_gothic_demi))
val TastyGothicBook = FontFamily(Font(R.font.tasty_gothic_book))

/**
 * Heading styles keep the line height only slightly above the font size: 34 to 36 here, 24 to 28
 * and 20 to 22 below. They also set letter spacing to zero explicitly.
 */
@Composable
fun textHeading1(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 34.dp.toSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = TastyGothicDemi,
        letterSpacing = 0.dp.toSp(),
        lineHeight = 36.dp.toSp()
    )
}

@Composable
fun textHeading2(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 24.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        letterSpacing = 0.dp.toSp(),
        lineHeight = 28.dp.toSp()
    )
}

@Composable
fun textHeading3(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 20.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        letterSpacing = 0.dp.toSp(),
        lineHeight = 22.dp.toSp()
    )
}

/**
 * Toolbar styles leave colour and line height unspecified. The text takes its colour from the
 * surrounding content colour or from a style merged over this one, and its line height from the
 * font's own metrics.
 */
@Composable
fun toolbarTitle(): TextStyle {
    return TextStyle(
        fontSize = 18.dp.toSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = TastyGothicDemi,
        letterSpacing = 0.dp.toSp(),
    )
}

@Composable
fun toolbarSubtitle(): TextStyle {
    return TextStyle(
        fontSize = 14.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        letterSpacing = 0.dp.toSp(),
    )
}

/**
 * No colour is set here either, so a button's text colour comes from the calling context; line
 * height is 24 for an 18 font size.
 */
@Composable
fun button(): TextStyle {
    return TextStyle(
        fontSize = 18.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        letterSpacing = 0.dp.toSp(),
        lineHeight = 24.dp.toSp()
    )
}

/**
 * Body and caption styles set no letter spacing and keep the TextStyle default. Headings, toolbar
 * and button styles instead pin it to zero.
 */
@Composable
fun bodyLarge(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 16.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 18.dp.toSp()
    )
}

/**
 * Secondary variants copy their base style field for field and change only the colour. A size or
 * font change to one must be repeated in the other to keep them aligned.
 */
@Composable
fun bodyLargeSecondary(): TextStyle {
    return TextStyle(
        color = Color(0xFFADADAD),
        fontSize = 16.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 18.dp.toSp()
    )
}

/**
 * Strong variants switch both the weight to SemiBold and the family to the Demi face, keeping size
 * and line height unchanged.
 */
@Composable
fun bodyLargeStrong(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 16.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        lineHeight = 18.dp.toSp()
    )
}

/**
 * Keeps the 18 line height of bodyLarge while the font size drops from 16 to 14, giving 4 units of
 * leading instead of 2.
 */
@Composable
fun bodyMedium(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 14.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 18.dp.toSp()
    )
}

@Composable
fun bodyMediumSecondary(): TextStyle {
    return TextStyle(
        color = Color(0xFFADADAD),
        fontSize = 14.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 18.dp.toSp()
    )
}

@Composable
fun bodyMediumStrong(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 14.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        lineHeight = 18.dp.toSp()
    )
}

/**
 * Large captions use a 12 font size over a 14 line height, 2 units of leading.
 */
@Composable
fun captionLarge(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 12.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 14.dp.toSp()
    )
}

@Composable
fun captionLargeSecondary(): TextStyle {
    return TextStyle(
        color = Color(0xFFADADAD),
        fontSize = 12.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 14.dp.toSp()
    )
}

@Composable
fun captionLargeStrong(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 12.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        lineHeight = 14.dp.toSp()
    )
}

@Composable
fun captionLargeStrongSecondary(): TextStyle {
    return TextStyle(
        color = Color(0xFFADADAD),
        fontSize = 12.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        lineHeight = 14.dp.toSp()
    )
}

/**
 * Medium captions shrink the font to 10 but keep the 14 line height of the large captions, so each
 * line carries 4 units of leading.
 */
@Composable
fun captionMedium(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 10.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 14.dp.toSp()
    )
}

@Composable
fun captionMediumSecondary(): TextStyle {
    return TextStyle(
        color = Color(0xFFADADAD),
        fontSize = 10.dp.toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = TastyGothicBook,
        lineHeight = 14.dp.toSp()
    )
}

@Composable
fun captionMediumStrong(): TextStyle {
    return TextStyle(
        color = Color(0xFF292929),
        fontSize = 10.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        lineHeight = 14.dp.toSp()
    )
}

/**
 * Combines both modifiers: the SemiBold weight and Demi family of captionMediumStrong together
 * with the secondary colour.
 */
@Composable
fun captionMediumStrongSecondary(): TextStyle {
    return TextStyle(
        color = Color(0xFFADADAD),
        fontSize = 10.dp.toSp(),
        fontWeight = FontWeight.SemiBold,
        fontFamily = TastyGothicDemi,
        lineHeight = 14.dp.toSp()
    )
}

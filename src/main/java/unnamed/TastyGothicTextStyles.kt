/*
 * Defines Compose text styles on two single-font families: Demi for SemiBold and Bold weights, and
 * Book for Normal. Each getter is @Composable, so it can be read only from composable code, and it
 * builds a new TextStyle on every read. Styles vary by size in sp with paired line heights (12/14,
 * 14/18, 16/18, 20/22, 24/28). Muted variants differ from their base only in color.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle as StyleSpec
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.apegroup.mcdonaldsrussia.R

object TastyGothicTextStyles {

    /**
     * Family holding only the demi font resource, used for every SemiBold or Bold style.
     */
    val tastyGothicDemi: FontFamily = FontFamily(
        listOf(Font(R.font.tasty_gothic_demi))
    )

    /**
     * Family holding only the book font resource, used for every Normal-weight style.
     */
    val tastyGothicBook: FontFamily = FontFamily(
        listOf(Font(R.font.tasty_gothic_book))
    )

    /**
     * 14 sp text on 18 sp lines, at Normal weight in the Book family.
     */
    val bodyMedium: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(14f),
                fontWeight = FontWeight.Normal,
                fontFamily = tastyGothicBook,
                lineHeight = spOf(18f),
            )
        }

    /**
     * Same as bodyMedium except for the color.
     */
    val bodyMediumMuted: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFFADADAD),
                fontSize = spOf(14f),
                fontWeight = FontWeight.Normal,
                fontFamily = tastyGothicBook,
                lineHeight = spOf(18f),
            )
        }

    /**
     * bodyMedium's size and line height, in SemiBold with the Demi family.
     */
    val bodyMediumSemiBold: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(14f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = tastyGothicDemi,
                lineHeight = spOf(18f),
            )
        }

    /**
     * 12 sp text on 14 sp lines in Book.
     */
    val bodySmall: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(12f),
                fontWeight = FontWeight.Normal,
                fontFamily = tastyGothicBook,
                lineHeight = spOf(14f),
            )
        }

    /**
     * Same as bodySmall except for the color.
     */
    val bodySmallMuted: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFFADADAD),
                fontSize = spOf(12f),
                fontWeight = FontWeight.Normal,
                fontFamily = tastyGothicBook,
                lineHeight = spOf(14f),
            )
        }

    /**
     * bodySmall's metrics, in SemiBold with the Demi family.
     */
    val bodySmallSemiBold: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(12f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = tastyGothicDemi,
                lineHeight = spOf(14f),
            )
        }

    /**
     * 24 sp Bold on 28 sp lines; it is one of the two styles that set letterSpacing to zero
     * explicitly.
     */
    val headlineLargeBold: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(24f),
                fontWeight = FontWeight.Bold,
                fontFamily = tastyGothicDemi,
                lineHeight = spOf(28f),
                letterSpacing = spOf(0f),
            )
        }

    /**
     * 16 sp on 18 sp lines, so lines are tighter relative to size than in bodyMedium.
     */
    val bodyLarge: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(16f),
                fontWeight = FontWeight.Normal,
                fontFamily = tastyGothicBook,
                lineHeight = spOf(18f),
            )
        }

    /**
     * bodyLarge's metrics, in SemiBold with the Demi family.
     */
    val bodyLargeSemiBold: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(16f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = tastyGothicDemi,
                lineHeight = spOf(18f),
            )
        }

    /**
     * headlineLargeBold's size and line height at Normal weight in Book, leaving letterSpacing
     * unset.
     */
    val headlineLarge: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(24f),
                fontWeight = FontWeight.Normal,
                fontFamily = tastyGothicBook,
                lineHeight = spOf(28f),
            )
        }

    /**
     * 20 sp SemiBold on 22 sp lines with an explicit zero letterSpacing.
     */
    val titleLarge: StyleSpec
        @Composable
        get() {
            return StyleSpec(
                color = Color(0xFF292929),
                fontSize = spOf(20f),
                fontWeight = FontWeight.SemiBold,
                fontFamily = tastyGothicDemi,
                lineHeight = spOf(22f),
                letterSpacing = spOf(0f),
            )
        }

}

/**
 * Converts a Float to sp so that each style states its sizes as plain numbers.
 */
private fun spOf(value: Float) = value.sp

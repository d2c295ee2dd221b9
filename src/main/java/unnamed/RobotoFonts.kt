/*
 * Defines one font family from four resource fonts, light, regular, medium and bold, each built by
 * createChannel, plus a default Typography2.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R

object RobotoFonts {
    val robotoFontFamily = FontFamily(
        listOf(
            createChannel(R.font.roboto_light, FontWeight.light, 12),
            createChannel(R.font.roboto_regular, FontWeight.regular, 12),
            createChannel(R.font.roboto_medium, FontWeight.medium, 12),
            createChannel(R.font.roboto_bold, FontWeight.bold, 12),
        )
    )

    val defaultTextStyle = Typography2()
}

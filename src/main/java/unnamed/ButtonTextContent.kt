/*
 * Composable lambda body that draws a button's label as test-tagged text. Its style is the theme's
 * labelMedium recoloured with AppColors.buttonText, and the theme dimens are read from composition
 * locals. The composer and the change flags arrive as the second and third untyped arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

internal class ButtonTextContent(val text: String) : ComponentRegistrar2 {

    @OptIn(InternalComposeApi::class)
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val n = (o2 as Number).toInt()
        // When the masked change bits equal 16 and the composer allows skipping, nothing is
        // emitted again and the previous output is kept.
        if (n and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.testTag("Button.text")
            // Each composition-local read sits in its own replace group with a fixed key.
            composer.startReplaceGroup(-943981937)
            val dimens = composer.consume(ThemeLocals.dimens) as Dimens
            composer.endReplaceGroup()

            val modifierF = androidx.compose.foundation.layout.f.f(
                modifier,
                8.0f,
                0f,
                2
            )

            composer.startReplaceGroup(-1883904958)
            val typography = composer.consume(ThemeLocals.typography) as Typography2
            composer.endReplaceGroup()
            val labelMedium = typography.labelMedium

            // Only labelMedium and AppColors.buttonText are supplied here; every other style
            // argument is passed as zero or null.
            val style = StyleSpec.copyWith(
                labelMedium,
                AppColors.buttonText,
                0L,
                null,
                null,
                0L,
                0L,
                null,
                null,
                16777214
            )
            ButtonsKt2.text(
                text,
                modifierF,
                0L,
                0L,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                composer,
                0,
                3120,
                55292
            )
        }
        return Unit
    }
}

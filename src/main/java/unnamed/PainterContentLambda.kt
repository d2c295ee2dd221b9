/*
 * Composable lambda object that emits PainterContent wrapped in a call given values derived from
 * the tint and the float 1, or skips the group when composition allows.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

internal class PainterContentLambda(
    private val tint: Long,
    private val painter: Painter,
    private val contentDescription: ModifierProvider2,
    private val leadingContent: @Composable ((ModifierProvider2) -> Unit)?,
    private val trailingContent: @Composable ((ModifierProvider2) -> Unit)?,
    private val onClick: (() -> Unit)
) :
     (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // By Compose convention, bits 0 and 1 of changed equal 0b10 when the caller reports no
        // parameter changes. The body is skipped only in that case and only while the composer is
        // skipping.
        if (changed and 0b0011 != 0b0010 || !composer.skipping) {
            hl3.b(
                arrayOf(
                    au3.a_6.a(ka3(tint)),
                    vt3.a.a(1f)
                ),
                og3.c(
                    -167480938,
                    PainterContent(painter, contentDescription, leadingContent, trailingContent, onClick),
                    composer
                ),
                composer,
                56
            )
        } else {
            // Lets the composer reuse the group's previous output instead of running the body
            // again.
            composer.skipToGroupEnd()
        }

    }
}

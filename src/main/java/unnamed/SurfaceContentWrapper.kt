/*
 * Wraps composable content: it picks 1 or 0.87 from the current content color and theme, then
 * renders the content under that value through hl3.a.
 */
package unnamed

import androidx.compose.runtime.Composer

class SurfaceContentWrapper(
    val content: tx6<Composer, Int, Unit>,
) : tx6<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val contentColor = (composer.consume(au3.a_6) as ka3).a
            // Full value when the content color's luminance matches the theme's lightness
            val tonalElevation =
                if ((composer.consume(cc3.a) as zb3).f()) {
                    // For example, with zb3.f() true, an oa3.f value of 0.7 gives 1f and 0.3 gives
                    // 0.87f; the other branch reverses this.
                    if (oa3.f(contentColor) > 0.5) 1f else 0.87f
                } else {
                    if (oa3.f(contentColor) < 0.5) 1f else 0.87f
                }

            hl3.a(
                vt3.a.a(tonalElevation),
                og3.c(-1654653485, SurfaceContentLambda(content), composer),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

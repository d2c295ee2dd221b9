/*
 * Composable wrapper that renders the stored content in its ColumnScope2, or skips the group when
 * nothing changed.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentWrapper4(
    @JvmField val content: Function3<ColumnScope2, Composer, Int, Unit>,
    @JvmField val scope: ColumnScope2
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Low two bits equal to 2 mean the inputs are unchanged, so the body may be skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            this.content.invoke(this.scope, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

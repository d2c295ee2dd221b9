/*
 * A composable lambda that renders wrapper. With no content it draws a SectionContainer; otherwise
 * it draws a TextAndActionRow around content. Each branch sits in its own replace group with a
 * distinct key, so switching content between null and non-null replaces the layout instead of
 * mixing the two.
 */
package unnamed

import androidx.compose.runtime.Composer

class ThemedContent(
    private val content: ((Composer, Int) -> Unit)?,
    private val wrapper: SectionData
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // If this check fails, neither content nor the wrapper is rendered; composer.skipToGroupEnd() runs
        // instead.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (content == null) {
                composer.startReplaceGroup(1845819398)
                SectionContainer(wrapper, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1845823628)
                TextAndActionRow(wrapper, content, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

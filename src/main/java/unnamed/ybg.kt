package unnamed

import androidx.compose.runtime.Composer

class ThemedContent(
    private val content: ((Composer, Int) -> Unit)?,
    private val wrapper: SectionData
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // If this check fails, neither content nor the wrapper is rendered; composer.E() runs
        // instead.
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            // Null content renders only the wrapper section.
            if (content == null) {
                composer.L(1845819398)
                SectionContainer(wrapper, composer, 0)
                composer.F()
            } else {
                composer.L(1845823628)
                TextAndActionRow(wrapper, content, composer, 0)
                composer.F()
            }
        } else {
            composer.E()
        }
    }
}

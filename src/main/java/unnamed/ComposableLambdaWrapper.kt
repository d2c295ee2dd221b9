package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * Calls LayoutContainer again with the captured arguments when its scope is restarted.
 */
class ComposableLambdaWrapper(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, ignored: Int) {
        // The incoming int is ignored; the stored changed value with its lowest bit set goes
        // through en4.a instead.
        LayoutContainer(modifier, content, composer, en4.a(changed or 1))
    }
}

/*
 * A Compose host view whose content is swapped by assigning contentState, which starts as
 * DefaultComposeContent.content; composition on window attach happens only when
 * shouldCreateComposition is set.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ComposeContentView(context: Context, ) : AbstractComposeView(context) {

    var shouldCreateComposition = false
    val contentState: MutableState<@Composable () -> Unit> = mutableStateOf(DefaultComposeContent.content)

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    @Composable
    override fun Content() {
        contentState.value.invoke()
    }

}

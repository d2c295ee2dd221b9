/*
 * Provides composables for offer UI and a config builder. SectionCard keeps a restorable
 * ProgressState, runs it through ProgressEffect from the started, repeat and duration inputs, and
 * draws through ClickableSurface. ClickableSurface's canvas passes its callback on to
 * drawProgress.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val STDLIB_CLASS_FINDER = ModuleCapability("StdlibClassFinder", 0)

@Composable
fun ClickableSurface(
    modifier: Modifier,
    onDismiss: () -> Unit,
    backgroundColor: Long,
    contentColor: Long
) {
    ProgressCanvas(modifier) {
        drawProgress(backgroundColor, contentColor, onDismiss)
    }
}

@Composable
fun SectionCard(
    modifier: Modifier,
    progress: Float?,
    backgroundColor: Long,
    contentColor: Long,
    duration: Int,
    started: Boolean,
    repeat: Boolean,
    onFinished: () -> Unit
) {
    val progressState = rememberRestorable { ProgressState() }
    ProgressEffect(started, false, repeat) {
        progressState.run(started, repeat, duration, onFinished)
    }
    // Here the surface callback pushes progress into the state instead of dismissing anything.
    ClickableSurface(modifier, { progressState.update(progress) }, backgroundColor, contentColor)
}

fun createScopedConfig(
    weight: ScopeOptions,
    backgroundPainterResId: Boolean = false,
    childrenOfNonSingleActionNodeFactory: Boolean = false,
    compositionInvalidationDisposable: ScopeSource? = null,
): ScopedConfig {
    // The two flags are passed positionally, in the reverse of this function's parameter order. A
    // null source gives a null set, and any other source gives a one-element set.
    return ScopedConfig(
        weight,
        childrenOfNonSingleActionNodeFactory,
        backgroundPainterResId,
        compositionInvalidationDisposable?.let { setOf(it) }
    )
}

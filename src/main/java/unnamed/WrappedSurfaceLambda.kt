package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier

/**
 * Draws a surface in the given colours. Its modifier is wrapped by a factory built from state and
 * callback, and its body is a remembered lambda.
 */
internal class WrappedSurfaceLambda(
    private val state: ScaffoldStateHolder,
    private val callback: ContentCallback,
    private val contentColor: Long,
    private val backgroundColor: Long,
    private val elevation: Int,
    private val navigationIcon: (Composer, Int) -> Unit,
    private val background: ComposableContent,
    private val action: (Composer, Int) -> Unit,
    private val floatingContent: (Composer, Int) -> Unit,
    private val bodyContent: (ScaffoldState, Composer, Int) -> Unit,
    private val shape: ShapeSpec
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var flags = changed
        // If bits 1 and 2 of changed are both clear, the modifier's flag is set here: 4 when
        // composer.changed(modifier) is true, otherwise 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(modifier)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val state = this.state
            val stateChanged = composer.changed(state)
            val callback = this.callback
            val anyChanged = stateChanged or composer.changed(callback)
            var remembered = composer.rememberedValue()
            // The factory is rebuilt only when composer.K is true for state or callback, or when
            // the stored slot holds Composer.Empty. Otherwise the stored factory is reused, so the
            // wrapped modifier keeps the same one across recompositions.
            if (anyChanged || remembered === Composer.Empty) {
                remembered = ModifierLambda(1, state, callback)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as (Any?) -> Any?
            val wrappedModifier = modifier.composed(InspectorInfos.noInspector, ComposedModifierFactory(factory))
            val content = ComposableLambdas.remember(
                -1761194824,
                WrappedLifecycleLambda(
                    elevation,
                    navigationIcon,
                    background,
                    action,
                    state,
                    floatingContent,
                    bodyContent,
                    shape
                ),
                composer
            )
            Surfaces.surface(wrappedModifier, null, contentColor, backgroundColor, 0.0f, content, composer, 1572864, 50)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

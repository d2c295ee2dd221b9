package unnamed

import androidx.compose.runtime.Composer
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
        // composer.K(modifier) is true, otherwise 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.K(modifier)) 4 else 2)
        }
        if (composer.o(flags and 1, (flags and 0x13) != 18)) {
            val state = this.state
            val stateChanged = composer.K(state)
            val callback = this.callback
            val anyChanged = stateChanged or composer.K(callback)
            var remembered = composer.w()
            // The factory is rebuilt only when composer.K is true for state or callback, or when
            // the stored slot holds Composer.a.a. Otherwise the stored factory is reused, so the
            // wrapped modifier keeps the same one across recompositions.
            if (anyChanged || remembered === Composer.a.a) {
                remembered = ModifierLambda(1, state, callback)
                composer.p(remembered)
            }
            val factory = remembered as (Any?) -> Any?
            val wrappedModifier = androidx.compose.ui.c.a(modifier, InspectorInfos.noInspector, ComposedModifierFactory(factory))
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
            composer.E()
        }
    }
}

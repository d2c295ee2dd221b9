/*
 * Composes one lazy-layout item inside stateHolder's renderItem, keyed by key, with a composable
 * lambda that passes index and key to itemProvider.g. The change flags of the four inputs decide
 * whether the body runs. The restart scope receives LazyItemContentRestarter with the same
 * arguments.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

fun LazyItemContent(
    itemProvider: androidx.compose.foundation.lazy.layout.c,
    stateHolder: Any?,
    index: Int,
    key: Any?,
    composer: Composer,
    changed: Int
) {
    val startRestartGroup = composer.startRestartGroup(1439843069)
    val dirty = (if (startRestartGroup.changed(itemProvider)) 4 else 2) or changed or
            (if (startRestartGroup.changed(stateHolder)) 32 else 16) or
            (if (startRestartGroup.changed(index)) 256 else 128) or
            (if (startRestartGroup.changed(key)) 2048 else 1024)
    // 1170 is 2+16+128+1024, the unchanged value of all four inputs, and the mask 0x493 also takes
    // the value 1.
    if (startRestartGroup.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        (stateHolder as SaveableItemHolder).renderItem(key, ComposableLambdas.create(980966366, object : Function2<Composer, Int, Unit> {
            override fun invoke(composer1: Composer, flags: Int) {
                if (composer1.shouldExecute((flags and 3) != 2, flags and 1)) {
                    itemProvider.g(index, key, composer1, 0)
                } else {
                    composer1.skipToGroupEnd()
                }
            }
        }, startRestartGroup), startRestartGroup, 48)
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val scope = startRestartGroup.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LazyItemContentRestarter(itemProvider, stateHolder, index, key, changed))
    }
}

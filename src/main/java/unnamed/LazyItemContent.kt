package unnamed

import androidx.compose.runtime.Composer

fun LazyItemContent(
    itemProvider: androidx.compose.foundation.lazy.layout.c,
    stateHolder: Any?,
    index: Int,
    key: Any?,
    composer: Composer,
    changed: Int
) {
    val startRestartGroup = composer.h(1439843069)
    // Slots: itemProvider 0xe, stateHolder 0x70, index 0x380 and key 0x1c00.
    val dirty = (if (startRestartGroup.K(itemProvider)) 4 else 2) or changed or
            (if (startRestartGroup.K(stateHolder)) 32 else 16) or
            (if (startRestartGroup.d(index)) 256 else 128) or
            (if (startRestartGroup.K(key)) 2048 else 1024)
    // The value 1170 is 0x492, i.e. 2|16|128|1024, with bit 0 clear.
    if (startRestartGroup.o(dirty and 1, (dirty and 0x493) != 1170)) {
        (stateHolder as SaveableItemHolder).renderItem(key, ComposableLambdas.create(980966366, object : Function2<Composer, Int, Unit> {
            override fun invoke(composer1: Composer, flags: Int) {
                // Only flag bits 0 and 1 are checked for the inner content.
                if (composer1.o(flags and 1, (flags and 3) != 2)) {
                    itemProvider.g(index, key, composer1, 0)
                } else {
                    composer1.E()
                }
            }
        }, startRestartGroup), startRestartGroup, 48)
    } else {
        startRestartGroup.E()
    }
    val scope = startRestartGroup.W()
    if (scope != null) {
        scope.d = LazyItemContentRestarter(itemProvider, stateHolder, index, key, changed)
    }
}

/*
 * Writes a modifier and a composite key hash to a layout node through the updater's composer. The
 * modifier is first materialized with the calling composer and then set through NodeUpdater,
 * before the key hash is handled.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierWrapperContent(private val modifier: Modifier) : Function3<UpdaterScope, Composer, Int, Unit> {
    override fun invoke(updater: UpdaterScope, composer: Composer, changed: Int) {
        val updaterComposer = updater.composer
        // The hash is read from the calling composer, not from the updater's one, and serves as
        // both the compared value and the stored one.
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val materializedModifier = androidx.compose.ui.c.c(composer, this.modifier)
        updaterComposer.v(509942095)
        NodeUpdater.set(LayoutNodeHolder.setModifier, updaterComposer, materializedModifier)
        val setCompositeKeyHash = LayoutNodeHolder.setCompositeKeyHash
        // The key hash is only written when inserting or when the remembered one differs
        if (updaterComposer.f() || updaterComposer.w() != compositeKeyHash) {
            CompositeKeyHashes.update(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
        }
        updaterComposer.J()
    }
}

/*
 * Emits one layout node whose modifier writes its global coordinates into a state cell, then runs
 * the given content and gives the layout host a callback that clears the cell. Remembered values
 * are read back in slot order: the positioning lambda, then the key hash check, then the clearing
 * lambda. Reordering these calls would pair each slot with the wrong value.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize

/**
 * Layout content which tracks the layout position of its wrapping node in [state],
 * before delegating to the provided [ComposeNode] content and the [ComposeLayoutHost].
 */
internal class ComposeLayoutContent(
    private val modifier: Modifier,
    private val state: StateCell<LayoutCoordinates?>,
    private val content: ComposeNode,
    private val layoutHost: ComposeLayoutHost
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The block runs unless the low two bits of changed equal 2, which marks the parameters as
        // unchanged, and the composer allows skipping. Otherwise skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var onPositioned = composer.rememberedValue()
            // Composer.Empty marks the first composition at this slot, so the lambda that stores
            // coordinates is created once and then reused, which keeps the modifier stable across
            // recompositions.
            if (onPositioned === Composer.Empty) {
                onPositioned = { coordinates: LayoutCoordinates -> state.value = coordinates }
                composer.updateRememberedValue(onPositioned)
            }
            @Suppress("UNCHECKED_CAST")
            val positionedModifier =
                modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
            val measurePolicy = BoxPolicies.cachedMeasurePolicy(LayoutAlignment.TopStart, true)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(positionedModifier)
            val factory = UiNode.Constructor
            // Emitting a node needs an applier, so a null one is sent to invalidApplier before any
            // node is started.
            if (composer.applier == null) {
                ApplierErrors.invalidApplier()
            }

            // emit the layout node and update its measure policy, locals, key hash and modifier
            composer.startReusableNode()
            // On insertion a new node is built from the factory; otherwise the existing node at
            // this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiNode.SetMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(UiNode.SetResolvedLocals, composer, localMap)
            val setKeyHash = UiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash, so an unchanged hash costs no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(UiNode.SetModifier, composer, materializedModifier)

            // The content gets changed 0, so it makes its own skipping decision.
            content(composer, 0)

            var dispose = composer.rememberedValue()
            // Like the positioning lambda, the clearing lambda is created once; it sets the state
            // back to null.
            if (dispose === Composer.Empty) {
                dispose = { state.value = null }
                composer.updateRememberedValue(dispose)
            }
            @Suppress("UNCHECKED_CAST")
            layoutHost.show(dispose as () -> Unit, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Composable body that emits one layout node with a top-start box measure policy. Its modifier
 * reports size changes into layoutState, and contentSlot and content are composed inside the node.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LayoutContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val layoutState: SizeState<ContentSize>,
    @JvmField val contentSlot: ComposableSlot,
    @JvmField val content: SizedContent,
    @JvmField val onAction: Function0<ContentSize>
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The two low bits of changed decide, together with the composer, whether this body runs;
        // a skipped body jumps to the end of its group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The size callback is remembered, so the same StateSetterLambda instance is reused
            // across recompositions instead of a new one being made each time.
            var sizeCallback = composer.rememberedValue()
            if (sizeCallback == Composer.Empty) {
                sizeCallback = StateSetterLambda(layoutState, 4)
                composer.updateRememberedValue(sizeCallback)
            }
            val modifier1 = androidx.compose.ui.layout.s.a(modifier, sizeCallback as Function1<Any?, Unit>)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.Companion.topStart, true)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier2 = androidx.compose.ui.c.c(composer, modifier1)
            val constructor = LayoutUiNode.Companion.constructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its properties are updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(LayoutUiNode.Companion.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(LayoutUiNode.Companion.setLocalMap, composer, localMap)
            val setKeyHash = LayoutUiNode.Companion.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                KeyHashUpdates.update(hashCode, composer, hashCode, setKeyHash)
            }
            NodeUpdater.set(LayoutUiNode.Companion.setModifier, composer, modifier2)
            // Children are emitted between startReusableNode and endNode, so they become the
            // content of this node.
            contentSlot.invoke(composer, 0)
            content.render(onAction, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

}

/*
 * Composable body that emits one box layout node aligned top start, with a modifier built by
 * VisibilityModifierFactory from isVisible, and composes content inside it with state. It follows
 * the node sequence: start a reusable node, then create or reuse it. It sets measure policy,
 * composition locals, compound key hash and modifier, runs the children, then ends the node. When
 * the composer reports that execution is not needed, the whole group is skipped.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier

class StickerOverlayContent(
    private val isVisible: AnimatedValue<Boolean>,
    private val content: ComposableLambdaImpl,
    private val state: OverlayState
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = p2
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val inspectorInfo = InspectorInfos.defaultInspectorInfo
            val factory = VisibilityModifierFactory(isVisible)
            val modifier = Modifier.composed(inspectorInfo, factory)
            val measurePolicy = BoxMeasurePolicies.policyFor(Alignment2.Companion.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c.c(composer, modifier)
            val nodeFactory = UiNode.Companion.nodeFactory
            if (composer.applier == null) {
                ComposeNodeErrors.invalidApplier()
            }
            // Emits the box layout node and applies its measure policy, locals and modifier
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiNode.Companion.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(UiNode.Companion.setCompositionLocals, composer, localMap)
            val setKeyHash = UiNode.Companion.setCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant node update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyUpdater.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            NodeUpdater.set(UiNode.Companion.setModifier, composer, materialized)
            // Content runs after the modifier is set and before endNode, so whatever it emits
            // becomes this node's children.
            content.invoke(state, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

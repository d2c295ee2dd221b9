/*
 * Composable body that emits one layout node using a box measure policy with centered alignment
 * and runs the given content inside it. The node is created while the composer is inserting and
 * reused otherwise. Measure policy, composition locals, key hash and modifier are written before
 * the children run, and endNode closes the node. When shouldExecute returns false, the whole group
 * is skipped.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class SizedBoxContentLambda(
    private val content: ComposableContent
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The first argument is true unless the two low bits of changed are exactly 2. For
        // example, changed = 6 gives 2 and so false, while changed = 1 gives true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = androidx.compose.foundation.layout.h.a(56.0f, 56.0f)
            val measurePolicy = BoxLayout.measurePolicy(AlignmentDefaults.Companion.center, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.c.c(composer, modifier)
            val nodeFactory = UiNodeOps.Companion.nodeFactory
            // A null applier is reported through ApplierChecks before any node work starts.
            if (composer.applier == null) {
                ApplierChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Each property is written through the composer so that it lands on the node just
            // created or reused.
            ComposeNodeHelper.update(UiNodeOps.Companion.setMeasurePolicy, composer, measurePolicy)
            ComposeNodeHelper.update(UiNodeOps.Companion.setLocalMap, composer, localMap)
            val setCompositeKeyHash = UiNodeOps.Companion.setCompositeKeyHash
            // The key hash is written for a newly created node, or when composer.rememberedValue() returns
            // something other than keyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHashes.update(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            ComposeNodeHelper.update(UiNodeOps.Companion.setModifier, composer, materializedModifier)
            // Children are emitted after the box's properties are set and before composer.endNode().
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

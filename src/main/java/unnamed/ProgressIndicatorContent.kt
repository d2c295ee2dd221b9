/*
 * The composable body of a progress slot. It emits one layout node with a box measure policy and a
 * FillElement modifier. Inside, it draws an indeterminate circular indicator in color when
 * showProgress is true, or a progress arc driven by progressState when it is false. Both children
 * use the same square size, so switching between them keeps the size. The changed bit flags decide
 * whether the body runs or skips to the group end.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ProgressIndicatorContent(
    val color: Long,
    val progressState: AnimatedValueHolder,
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(
        showProgress: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // Bit 4 or bit 2 is added only when the caller left the bits under mask 6 clear. Which one
        // depends on composer.changed(showProgress).
        if ((changed and 6) == 0) {
            // Example: with changed = 0, a changed showProgress gives changed = 4; an unchanged
            // one gives changed = 2.
            changed = changed or if (composer.changed(showProgress)) 4 else 2
        }
        // Example: changed = 16 with an unchanged showProgress becomes 18, and 18 and 19 equals
        // 18, so false is passed. Any value whose masked bits differ from 18 passes true.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            val fillElement: FillElement = androidx.compose.foundation.layout.h.c
            val maybeCachedBoxMeasurePolicy = BoxLayout.measurePolicy(ContentAlignment.Companion.defaultAlignment, false)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val provider = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.c.c(composer, fillElement)
            val constructor = UiNode.Companion.constructor
            // The applier is checked before the node is started, so a mismatch throws before the
            // composer is modified.
            if (composer.applier == null) {
                ApplierErrors.throwInvalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(UiNode.Companion.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy)
            ComposeNodeHelper.update(UiNode.Companion.setLocals, composer, provider)
            val setKeyHash = UiNode.Companion.setKeyHash
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                CompositionKeyHelper.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
            }
            ComposeNodeHelper.update(UiNode.Companion.setModifier, composer, materializedModifier)
            val radius = ProgressIndicators.indicatorRadius
            val strokeWidth = ProgressIndicators.strokeWidth
            // The square covers the radius plus the stroke on both sides; for example, a radius of
            // 20 and a stroke of 4 give a size of 48.
            val size = (radius + strokeWidth) * 2.0f
            val modifierCompanion = Modifier.Companion
            if (showProgress) {
                // Each branch has its own group key, so switching between indicator and arc
                // replaces the group instead of updating one in place.
                composer.startReplaceGroup(-1916609863)
                CircularIndicators.indeterminate(
                    androidx.compose.foundation.layout.h.i(modifierCompanion, size),
                    color,
                    strokeWidth,
                    0L,
                    0,
                    composer,
                    390,
                    24,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1916362142)
                val sizedModifier = androidx.compose.foundation.layout.h.i(modifierCompanion, size)
                ProgressIndicators.progressArc(
                    progressState,
                    color,
                    sizedModifier,
                    composer,
                    384,
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Emits a row with a label read from textRes and a right-arrow image, using the Composer
 * restart-group protocol. It first folds each input's changed state into dirty and, when defaults
 * bit 8 is set, resolves the style through DefaultTextStyles. It then either skips the group or
 * emits one layout node, setting its measure policy, composition locals, key hash and materialized
 * modifier before the Text and Image children. At the end the restart scope receives
 * ArrowRowRestarter with the same arguments and the resolved style.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.apegroup.mcdonaldsrussia.R

fun ArrowRow(textRes: Int, style: TextStyleSet?, onClickListener: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    val start = composer.startRestartGroup(-1485548231)
    // Each input adds one of two bit values: the lower one when Composer reports it unchanged and
    // the higher one when it changed. textRes, for example, adds 16 or 32.
    val flags = changed or (if (start.changed(Modifier)) 4 else 2) or (if (start.changed(textRes)) 32 else 16) or
            (if (start.changed(R.drawable.common_ic_arrow_right)) 256 else 128)
    val styleFlag: Int
    var resolvedStyle: TextStyleSet?
    if ((defaults and 8) == 0) {
        resolvedStyle = style
        styleFlag = if (start.changed(style)) 2048 else 1024
    } else {
        resolvedStyle = style
        styleFlag = 1024
    }
    var dirty = flags or styleFlag or (if (start.changedInstance(onClickListener)) 16384 else 8192)
    // 9362 is 2+16+128+1024+8192, the unchanged value of all five inputs, and the mask 0x2493 also
    // takes the value 1. So the first argument is false only when every input is unchanged and the
    // value 1 is clear.
    if (start.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        start.startDefaults()
        // When changed carries the value 1 and defaults are still valid, the defaults block is
        // skipped. If style was defaulted, clearing 0x1c00 (1024+2048+4096) then drops all of
        // style's bits.
        if ((changed and 1) != 0 && !start.defaultsInvalid) {
            start.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else if ((defaults and 8) != 0) {
            resolvedStyle = DefaultTextStyles.resolve(start)
            dirty = dirty and 0x1c00.inv()
        }
        start.endDefaults()
        val rememberedValue = start.rememberedValue()
        // Reuses the remembered interaction state and creates one only when the slot holds
        // Composer.Empty.
        val interactionState =
            (if (rememberedValue === Composer.Empty) InteractionStates.create(start) else rememberedValue) as InteractionState
        // onClickListener, the interaction state and a ripple go to one call in the chain. The
        // offset_20 rounded shape goes both to ClipModifiers.clip and to the call that receives
        // bg_secondary.
        val modifier = androidx.compose.foundation.layout.f.e(
            androidx.compose.foundation.c.b(
                ClipModifiers.clip(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.h.a_6, 56.0f),
                        ColorResources.color(start, R.color.bg_secondary),
                        CornerShapes.rounded(DimenResources.dimen(start, R.dimen.offset_20))
                    ),
                    CornerShapes.rounded(DimenResources.dimen(start, R.dimen.offset_20))
                ),
                interactionState, Ripples.create(0.0f, 7, false), true, null, onClickListener, 24
            ),
            DimenResources.dimen(start, R.dimen.offset_16), DimenResources.dimen(start, R.dimen.offset_12)
        )
        val verticalAlignment: Alignments.Vertical = AlignmentSet.Companion.verticalCenter
        val rowPolicy: RowPolicy = RowPolicies.create(Arrangements.start, verticalAlignment, start, 48)
        val keyHash = start.compositeKeyHashCode.hashCode()
        val localValues: LocalValues = start.currentCompositionLocalMap
        val materialized = androidx.compose.ui.c.c(start, modifier)
        val nodeFactory = UiNodeOps.nodeFactory
        start.startReusableNode()
        if (start.inserting) {
            start.createNode(nodeFactory)
        } else {
            start.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, start, rowPolicy)
        NodeUpdater.set(UiNodeOps.setLocalValues, start, localValues)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered slot
        // value.
        if (start.inserting || start.rememberedValue() != keyHash) {
            CompositeKeys.update(keyHash, start, keyHash, setKeyHash)
        }
        NodeUpdater.set(UiNodeOps.setModifier, start, materialized)
        // Weight 1 with fill true gives the text the leftover width, so the arrow is placed after
        // it.
        val layoutWeightElement = LayoutWeightElement(1.0f, true)
        // Shifting dirty left by 9 moves style's bits at 0x1c00 to 0x380000, which passes style's
        // change state to the text call.
        TextViews.text(StringResources.string(start, textRes), layoutWeightElement, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                resolvedStyle, start, 0, dirty shl 9 and 0x380000, 65532)
        // Shifting dirty right by 6 and masking with 0xe turns the drawable's 128 and 256 bits
        // into 2 and 4 for the painter.
        Images.image(PainterResources.painter(R.drawable.common_ic_arrow_right, start, dirty shr 6 and 0xe), "Content Drawable", null, null, null,
                0.0f, null, start, 48, 124)
        start.endNode()
    } else {
        start.skipToGroupEnd()
    }
    val scope = start.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ArrowRowRestarter(textRes, resolvedStyle, onClickListener, changed, defaults))
    }
}

/*
 * Composable body that draws a clickable surface. It layers a minimum-size modifier, a shadow, a
 * call taking the resolved tint color and the shape, a clip, and a ripple click handler onto the
 * given modifier. It then emits one layout node with a top-start box measure policy and composes
 * the content inside it. When the composer reports nothing to execute, the whole group is skipped.
 */
package unnamed

import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InteractiveContentLambda(
    val modifier: Modifier,
    val shape: Shape,
    val color: Long,
    val border: Float,
    val borderWidth: Float,
    val interactionState: MutableInteractionSource,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val content: ComposableLambdaImpl
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        // The first argument is false only when the low two bits of intValue equal 2; for example,
        // 6 and 3 gives 2, so it is false, while 5 and 3 gives 1, so it is true.
        if (composer.shouldExecute(intValue and 3 != 2, intValue and 1)) {
            val interactiveLocal = InteractiveSizeLocals.enforcement
            val minimumSize = MinimumInteractiveModifier.b
            val sized = modifier.then(minimumSize)
            val overlay = composer.consume(ElevationOverlayLocals.localElevationOverlay)
            // The tint is resolved from the raw color, the current elevation overlay and the
            // border value before it is used by both the shadowed and clipped layers.
            val surfaceColor = ThemeColorKt.resolveTintColor(color, overlay, border, composer)
            val surfaceShape = shape
            val surface = ClipModifiers.clip(
                androidx.compose.foundation.a.b(
                    ShadowModifiers.shadow(
                        sized,
                        borderWidth,
                        surfaceShape,
                        false,
                        0L,
                        0L,
                        24
                    ).then(Modifier),
                    surfaceColor,
                    surfaceShape
                ),
                surfaceShape
            )
            val indication = AnimationDefaults.rippleIndication(0.0f, 7, false)
            val clickable = androidx.compose.foundation.c.b(
                surface,
                interactionState,
                indication,
                enabled,
                null,
                onClick,
                24
            )
            val measurePolicy = BoxPolicies.measurePolicy(Alignment2.topStart, true)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c.c(composer, clickable)
            val factory = ComposeNode.nodeFactory
            // A missing applier is reported before any node is started, so no node is left half
            // open.
            if (composer.applier == null) {
                invalidApplier()
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and updated in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, the local map, the key hash and the modifier are written to the
            // current node in that order, each between startReusableNode and endNode.
            ComposeNodeHelper.update(ComposeNode.setMeasurePolicy, composer, measurePolicy)
            ComposeNodeHelper.update(ComposeNode.setLocalMap, composer, localMap)
            val keyHashSetter = ComposeNode.setKeyHash
            // The key hash is written unconditionally when composer.inserting is true; otherwise it is
            // written only if it differs from composer.rememberedValue(), so an unchanged key is not rewritten.
            if (composer.inserting) {
                NodeSetter.setKeyHash(keyHash, composer, keyHash, keyHashSetter)
            } else if (composer.rememberedValue() != keyHash) {
                NodeSetter.setKeyHash(keyHash, composer, keyHash, keyHashSetter)
            }
            ComposeNodeHelper.update(ComposeNode.setModifier, composer, materialized)
            val changed = 0
            // Content is composed with changed flags of 0, inside the open node, so its children
            // attach to this box.
            content.invoke(composer, changed)
            composer.endNode()
        } else {
            // Nothing changed, so the composer jumps past this group and keeps the previously
            // emitted node.
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Composable body that emits one layout node with a top-start measure policy and then composes
 * content inside it. Its modifier starts with a shadow of the given radius and shape, adds the
 * resolved tint and the shape, a graphics layer, a remembered semantics block and a remembered
 * pointer handler. Remembered values are read in a fixed order on each composition.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PaddedBoxContent(
    val modifier: Modifier,
    val shape: OutlineShape,
    val backgroundColor: Long,
    val strokeWidth: Float,
    val cornerRadius: Float,
    val content: ComposableContent
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the low two bits of `changed` feed this check. When it is false, nothing here is
        // emitted and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // The color resolver comes from a composition local; the tint is then resolved from
            // the background color, the stroke width and this resolver.
            val colorResolver = composer.consume(RestaurantListProviders.listFactory) as ColorResolver
            val width = strokeWidth
            val tint = ThemeColorKt.resolveTintColor(backgroundColor, colorResolver, width, composer)
            val radius = cornerRadius
            val outline = shape
            val modifier1 = ModifierGraphicsKt.applyGraphicsLayer(androidx.compose.foundation.a.b(ShadowModifierKt.shadow(modifier, radius, outline, false, 0L, 0L, 24).then(Modifier), tint, outline), outline)
            // The first remembered slot is Composer.Empty only on first composition, so the
            // semantics block is created once and the same instance is reused afterwards.
            var cached = composer.rememberedValue()
            val empty = Composer.Empty
            if (cached == empty) {
                val semanticsBlock = SemanticsBlock(1)
                cached = semanticsBlock
                composer.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier2 = SemanticsModifiers.appendSemantics(modifier1, false, cached as Function1<Any?, Unit>)
            val key = Unit
            // Second slot, read right after the first; slot order must stay the same between
            // compositions or the stored values would be read back in the wrong places.
            cached = composer.rememberedValue()
            if (cached == empty) {
                val pointerInputEventHandler = NoOpPointerInputHandler.instance
                cached = pointerInputEventHandler
                composer.updateRememberedValue(cached)
            }
            // The key is Unit, a constant, so it never differs between compositions.
            val modifier3 = PointerInputModifiers.withPointerInput(modifier2, key, cached as PointerInputEventHandler)
            val measurePolicy = BoxPolicies.selectPolicy(Alignment2.Companion.topStart, true)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier4 = androidx.compose.ui.c.c(composer, modifier3)
            val nodeFactory = ComposeNode.Companion.nodeFactory
            if (composer.applier == null) {
                ApplierErrors.throwInvalidApplier()
                // If the helper returns, a NullPointerException is thrown, so no node is emitted
                // without an applier.
                throw NullPointerException()
            }
            // A new node is created while inserting, otherwise the existing one is reused; endNode
            // closes it after content runs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeHelper.update(ComposeNode.Companion.setMeasurePolicy, composer, measurePolicy)
            ComposeNodeHelper.update(ComposeNode.Companion.setLocalMap, composer, localMap)
            val keyHashSetter = ComposeNode.Companion.setCompositeKeyHash
            // The key hash is written on insert or when the remembered value differs from the
            // current hash, and skipped otherwise.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeHashUpdater.update(keyHash, composer, keyHash, keyHashSetter)
            }
            ComposeNodeHelper.update(ComposeNode.Companion.setModifier, composer, modifier4)
            val integer = 0
            // content receives 0 for its changed flags.
            content.invoke(composer, integer)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

}

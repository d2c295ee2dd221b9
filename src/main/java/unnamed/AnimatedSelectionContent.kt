/*
 * Composable content block for one item in a selection. It fades and scales the item depending on
 * whether it is the selected one, attaches selection semantics, and emits a Box node that holds
 * the given content. The alpha and scale animatables are remembered once, and launched effects
 * keyed on the selection flag drive them with tween specs. Their snapshot values are read during
 * composition, so the block recomposes as they change. Remembered values are read in a fixed
 * order, which must stay the same between compositions or slots would mismatch.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AnimatedSelectionContent(
    val item: Notification2,
    val selectedItem: Notification2,
    val items: ArrayList<Notification2>,
    val selection: LockedList<Notification2>,
    val label: String
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // If bits 2 and 4 are both clear, the caller said nothing about content, so it is checked
        // here: 4 means changed, 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18, that is bit 16 and bit 2 set
        // with bit 1 clear. For example, dirty 18 skips, while dirty 20 gives 20 and 19 = 16 and
        // runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val isSelected = item == selectedItem
            val breathDuration = if (isSelected) 150 else 75
            // Selected with three resolved items gives duration 150 and delay 75, selected with
            // one item gives 150 and 0, and unselected gives 75 and 0, so the selected item starts
            // after the others.
            val breathDelay = if (!isSelected || ItemLists.resolve(items).size == 1) 0 else 75
            val alphaSpec = TweenSpec<Float>(breathDuration, breathDelay, Easings.alphaEasing)
            val empty = Composer.Empty

            val selectionChanged = composer.changedInstance(item) or composer.changedInstance(selection)
            var onSelect = composer.rememberedValue()
            // Rebuilt when item or selection changes, so the action never pairs an old item with a
            // new selection.
            if (selectionChanged || onSelect === empty) {
                onSelect = SelectItemAction(0, item, selection)
                composer.updateRememberedValue(onSelect)
            }
            val onSelectAction = onSelect as Function0<*>

            var alphaHolder = composer.rememberedValue()
            if (alphaHolder === empty) {
                // Created only on first composition, so isSelected sets the start value once: a
                // selected item starts at 0 and fades in, an unselected one starts at 1.
                alphaHolder = Animatables.of(if (!isSelected) 1.0f else 0.0f)
                composer.updateRememberedValue(alphaHolder)
            }
            val alpha = alphaHolder as FloatAnimatable
            // Any change among animatable, flag, spec or action rebuilds the effect, so it always
            // captures current values.
            val alphaChanged = composer.changedInstance(alpha) or composer.changed(isSelected) or composer.changedInstance(alphaSpec) or
                    composer.changed(onSelectAction)
            var alphaEffect = composer.rememberedValue()
            if (alphaChanged || alphaEffect === empty) {
                alphaEffect = AlphaAnimationEffect(alpha, isSelected, alphaSpec, onSelectAction, null)
                composer.updateRememberedValue(alphaEffect)
            }
            Effects.launched(alphaEffect as Function2<*, *, *>, composer, isSelected)
            val alphaState = alpha.state

            // Same duration and delay as alpha, so both animations run in step and only the easing
            // differs.
            val scaleSpec = TweenSpec<Float>(breathDuration, breathDelay, Easings.scaleEasing)
            var scaleHolder = composer.rememberedValue()
            if (scaleHolder === empty) {
                // A selected item starts at 0.8 and grows, while an unselected one starts at full
                // size.
                scaleHolder = Animatables.of(if (isSelected) 0.8f else 1.0f)
                composer.updateRememberedValue(scaleHolder)
            }
            val scale = scaleHolder as FloatAnimatable
            val scaleChanged = composer.changedInstance(scale) or composer.changed(isSelected) or composer.changedInstance(scaleSpec)
            var scaleEffect = composer.rememberedValue()
            if (scaleChanged || scaleEffect === empty) {
                scaleEffect = ScaleAnimationEffect(scale, isSelected, scaleSpec, null)
                composer.updateRememberedValue(scaleEffect)
            }
            Effects.launched(scaleEffect as Function2<*, *, *>, composer, isSelected)
            val scaleState = scale.state

            // scaleX and scaleY read the same state, so scaling stays uniform.
            val scaleX = ((scaleState.valueState as SnapshotState).value as Number).toFloat()
            val scaleY = ((scaleState.valueState as SnapshotState).value as Number).toFloat()
            val alphaValue = ((alphaState.valueState as SnapshotState).value as Number).toFloat()
            val layerModifier = androidx.compose.ui.graphics.a.b(Modifier, scaleX, scaleY, alphaValue,
                0.0f, null, 131064)

            // Rebuilding on isSelected, label or item keeps the announced state and label current.
            val semanticsChanged = composer.changed(isSelected) or composer.changed(label) or composer.changedInstance(item)
            var semanticsBlock = composer.rememberedValue()
            if (semanticsChanged || semanticsBlock === empty) {
                semanticsBlock = SelectionSemantics(isSelected, label, item)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.semantics(layerModifier, false, semanticsBlock as Function1<*, *>)

            // Box holding the content
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c.c(composer, semanticsModifier)
            val factory = UiNodeOps.nodeConstructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // Must be matched by endNode after the content, whichever branch below runs.
            composer.startReusableNode()
            // A new node is created only on first insertion; later compositions reuse the existing
            // one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(UiNodeOps.setCompositionLocalMap, composer, localMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged hash is not set again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
            // Only content's own change bits, masked with 0xe, are passed on.
            content.invoke(composer, dirty and 0xe)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Emits the content of one top bar row. A navigation icon, when present, is followed by two row
 * layout nodes: a weighted one for the title and a spaced one for the actions. Each row node is
 * built by hand. A remembered measure policy comes first; then the node is created or reused and
 * given its policy, composition local map, key hash and modifier. Only after that does the slot
 * content run inside it. The interaction source for the icon is remembered, so the same instance
 * survives recomposition.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Top bar row content: an optional clickable navigation icon, then a weighted row for the
 * title and a spaced row for the actions.
 */
class TopBarContent(
    @JvmField val navigationIcon: Painter?,
    @JvmField val rowScope: RowColumnScope,
    @JvmField val titleContent: Function3<RowColumnScope, Composer, Int, Unit>,
    @JvmField val actionsContent: Function3<RowColumnScope, Composer, Int, Unit>,
    @JvmField val onNavigationClick: Function0<Unit>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is left out only when the low two bits of changed are exactly 2 and
        // composer.skipping returns true; any other value runs it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This group wraps only the optional icon and is closed below whether or not the icon
            // is drawn, so a null icon still leaves a balanced group.
            composer.startReplaceGroup(-117548209)
            val modifierCompanion = Modifier
            val painter = navigationIcon
            if (painter != null) {
                val modifier = modifierCompanion.testTag("TopBar.navigation")
                // Inner group holding the remembered interaction source; it is closed right after
                // the source is read.
                composer.startReplaceGroup(812069098)
                var remembered = composer.rememberedValue()
                // A new DropOldestBuffer is created and passed to composer.p only when
                // composer.rememberedValue() yields the Composer.Empty marker; any other value is cast and used as
                // the interaction source.
                if (remembered == Composer.Empty) {
                    remembered = DropOldestBuffer()
                    composer.updateRememberedValue(remembered)
                }
                val interactionSource = remembered as ContentFetcher
                composer.endReplaceGroup()
                // No content description is passed; the modifier combines the test tag, the
                // remembered source and onNavigationClick.
                IconRenderer.render(
                    painter, null,
                    androidx.compose.foundation.c.b(modifier, interactionSource, AnimationDefaults.createSpec(0.0f, 6, false), false, null, onNavigationClick, 28),
                    0L, composer, 0, 8
                )
                composer.startReplaceGroup(-943981937)
                val dimens = composer.consume(AppThemeProvider.localDensity) as Dimens
                composer.endReplaceGroup()
                AppThemeAccessor.spacer(composer, androidx.compose.foundation.layout.f.h(modifierCompanion, 0.0f, 0.0f, 32.0f, 0.0f, 11))
            }
            composer.endReplaceGroup()
            // With weight 1.0f and fill true, the title row takes all width left over after the
            // icon and the actions.
            val titleModifier = rowScope.weight(modifierCompanion, 1.0f, true)
            val arrangement = RowArrangements.defaultHorizontal
            val verticalAlignment = Alignment2.defaults.verticalDefault
            // The measure policy is remembered per arrangement and alignment pair, so it is
            // rebuilt only when those change.
            val measurePolicy = RememberedStates.rememberState(arrangement, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val titleNodeModifier = androidx.compose.ui.c.c(composer, titleModifier)
            val factory = ComposeNode.NodeSetters.constructorFactory
            // Row nodes can only be emitted through a valid applier, so the check comes before the
            // node is started.
            if (composer.applier == null) ApplierErrors.throwInvalidApplier()
            composer.startReusableNode()
            // On the first composition a node is created from the factory; on later passes the
            // existing node is reused.
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            val setMeasurePolicy = ComposeNode.NodeSetters.setMeasurePolicy
            ComposeNodeHelper.set(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = ComposeNode.NodeSetters.setLocalMap
            ComposeNodeHelper.set(setLocalMap, composer, localMap)
            val setKeyHash = ComposeNode.NodeSetters.setKeyHash
            // The key hash is applied when composer.inserting is true or when it differs from the value
            // composer.rememberedValue() returns.
            if (composer.inserting || composer.rememberedValue() != keyHash) KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
            val setModifier = ComposeNode.NodeSetters.setModifier
            ComposeNodeHelper.set(setModifier, composer, titleNodeModifier)
            // Invoked between node start and endNode, so whatever the title emits becomes a child
            // of this row.
            titleContent.invoke(RowColumnScopeInstance, composer, 6)
            composer.endNode()
            composer.startReplaceGroup(-943981937)
            val actionsDimens = composer.consume(AppThemeProvider.localDensity) as Dimens
            composer.endReplaceGroup()
            // Actions are laid out with 16f of spacing between items and StartAlignmentFunction
            // for their alignment.
            val spacedArrangement = RowArrangements.Spaced(16.0f, true, StartAlignmentFunction())
            val actionsMeasurePolicy = RememberedStates.rememberState(spacedArrangement, verticalAlignment, composer, 48)
            val actionsKeyHash = composer.compoundKeyHash
            val actionsLocalMap = composer.currentCompositionLocalMap
            // Built from the bare Modifier with no weight, so the actions row keeps its own
            // measured width.
            val actionsNodeModifier = androidx.compose.ui.c.c(composer, modifierCompanion)
            if (composer.applier == null) ApplierErrors.throwInvalidApplier()
            composer.startReusableNode()
            // The title's factory and setters are reused here, so both rows are the same kind of
            // node.
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            ComposeNodeHelper.set(setMeasurePolicy, composer, actionsMeasurePolicy)
            ComposeNodeHelper.set(setLocalMap, composer, actionsLocalMap)
            if (composer.inserting || composer.rememberedValue() != actionsKeyHash) KeyHashApplier.apply(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
            ComposeNodeHelper.set(setModifier, composer, actionsNodeModifier)
            actionsContent.invoke(RowColumnScopeInstance, composer, 6)
            composer.endNode()
        }
    }
}

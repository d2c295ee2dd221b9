package unnamed

import androidx.compose.runtime.Composer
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

    /**
     * Composes the row content; every node is emitted inside the else branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body is left out only when the low two bits of changed are exactly 2 and
        // composer.i() returns true; any other value runs it.
        if ((changed and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            composer.L(-117548209)
            val modifierCompanion = Modifier.a.b
            val painter = navigationIcon
            // With no icon, neither the clickable icon nor its 32-unit end spacer is emitted, so
            // the title starts at the row's start.
            if (painter != null) {
                val modifier = androidx.compose.ui.platform.d.a(modifierCompanion, "TopBar.navigation")
                composer.L(812069098)
                var remembered = composer.w()
                // A new DropOldestBuffer is created and passed to composer.p only when
                // composer.w() yields the Composer.a.a marker; any other value is cast and used as
                // the interaction source.
                if (remembered == Composer.a.a) {
                    remembered = DropOldestBuffer()
                    composer.p(remembered)
                }
                val interactionSource = remembered as ContentFetcher
                composer.F()
                IconRenderer.render(
                    painter, null,
                    androidx.compose.foundation.c.b(modifier, interactionSource, AnimationDefaults.createSpec(0.0f, 6, false), false, null, onNavigationClick, 28),
                    0L, composer, 0, 8
                )
                composer.L(-943981937)
                val dimens = composer.M(AppThemeProvider.localDensity) as Dimens
                composer.F()
                AppThemeAccessor.spacer(composer, androidx.compose.foundation.layout.f.h(modifierCompanion, 0.0f, 0.0f, 32.0f, 0.0f, 11))
            }
            composer.F()
            // Weight 1 with fill set gives the title row the width left after the icon and the
            // actions row.
            val titleModifier = rowScope.weight(modifierCompanion, 1.0f, true)
            val arrangement = RowArrangements.defaultHorizontal
            val verticalAlignment = Alignment2.defaults.verticalDefault
            val measurePolicy = RememberedStates.rememberState(arrangement, verticalAlignment, composer, 48)
            val keyHash = composer.G()
            val localMap = composer.m()
            val titleNodeModifier = androidx.compose.ui.c.c(composer, titleModifier)
            val factory = ComposeNode.NodeSetters.constructorFactory
            if (composer.j() == null) ApplierErrors.throwInvalidApplier()
            composer.B()
            // The title and actions rows run the same sequence of node steps and setters; change
            // both together.
            if (composer.f()) composer.D(factory) else composer.n()
            val setMeasurePolicy = ComposeNode.NodeSetters.setMeasurePolicy
            ComposeNodeHelper.set(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = ComposeNode.NodeSetters.setLocalMap
            ComposeNodeHelper.set(setLocalMap, composer, localMap)
            val setKeyHash = ComposeNode.NodeSetters.setKeyHash
            // The key hash is applied when composer.f() is true or when it differs from the value
            // composer.w() returns.
            if (composer.f() || composer.w() != keyHash) KeyHashApplier.apply(keyHash, composer, keyHash, setKeyHash)
            val setModifier = ComposeNode.NodeSetters.setModifier
            ComposeNodeHelper.set(setModifier, composer, titleNodeModifier)
            // Content receives RowColumnScopeInstance, not rowScope, with a changed value of 6.
            titleContent.invoke(RowColumnScopeInstance, composer, 6)
            composer.q()
            composer.L(-943981937)
            val actionsDimens = composer.M(AppThemeProvider.localDensity) as Dimens
            composer.F()
            // Action items get 16 units of spacing and share the title row's vertical alignment.
            val spacedArrangement = RowArrangements.Spaced(16.0f, true, StartAlignmentFunction())
            val actionsMeasurePolicy = RememberedStates.rememberState(spacedArrangement, verticalAlignment, composer, 48)
            val actionsKeyHash = composer.G()
            val actionsLocalMap = composer.m()
            val actionsNodeModifier = androidx.compose.ui.c.c(composer, modifierCompanion)
            if (composer.j() == null) ApplierErrors.throwInvalidApplier()
            composer.B()
            if (composer.f()) composer.D(factory) else composer.n()
            ComposeNodeHelper.set(setMeasurePolicy, composer, actionsMeasurePolicy)
            ComposeNodeHelper.set(setLocalMap, composer, actionsLocalMap)
            if (composer.f() || composer.w() != actionsKeyHash) KeyHashApplier.apply(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
            ComposeNodeHelper.set(setModifier, composer, actionsNodeModifier)
            actionsContent.invoke(RowColumnScopeInstance, composer, 6)
            composer.q()
        }
    }
}

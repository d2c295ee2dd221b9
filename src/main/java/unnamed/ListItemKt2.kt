/*
 * Draws a list item as a row whose children depend on the ListItemContent variant and the
 * ButtonState, and provides a surface wrapper that hosts such an item. ListItem sets the row's top
 * and bottom values, remembers a height state and a measure callback, then picks one of three
 * layouts. A Large item with a Tag state goes to ListItemTitleContent. A Large item with a Loading
 * or Empty state goes to ListItemTextWithEndElement. Anything else goes to the generic renderer,
 * with an optional right element. Each function opens a restart group, uses change flags to decide
 * whether it may skip, and emits layout nodes in strict start/end pairs. On exit it registers a
 * recompose lambda that takes the same arguments.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

fun ListItem(
    content: ListItemContent,
    buttonState: ButtonState?,
    composer: Composer,
    flags: Int
) {
    val impl = composer.startRestartGroup(-670485652)
    // Each argument gets a pair of bits. Content adds 16 when unchanged and 32 when changed, and
    // buttonState adds 128 or 256. Three constant probes take 1024/2048, 8192/16384 and
    // 65536/131072. The caller's flags are ORed in as they are.
    val changed = (if (impl.changed(content)) 32 else 16) or flags or (if (impl.changed(buttonState)) 256 else 128) or
        (if (impl.changed(true)) 2048 else 1024) or (if (impl.changed(false)) 16384 else 8192) or
        (if (impl.changedInstance(null)) 131072 else 65536)
    // To skip, bit 0 must be clear, bit 1 must come from the caller, and every unchanged bit (16,
    // 128, 1024, 8192, 65536) must be present. For example, a changed content adds 32 instead of
    // 16, so bit 4 is missing and the body runs.
    if ((0x12493 and changed) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Only Large content gets the 16.0 top and bottom values and the two specialised branches
        // below; every other variant goes to the generic branch.
        val isLarge = content is ListItemContent.Large
        impl.startReplaceGroup(-1175100573)
        // The remembered state starts at Float.MAX_VALUE and survives recompositions. Every branch
        // reads it as maxHeight.floatValue when building the right-hand modifier, and it is shared
        // with HeightMeasureCallback.
        var cached = impl.rememberedValue()
        val empty = Composer.Empty
        if (cached === empty) {
            cached = androidx.compose.runtime.mutableFloatStateOf(Float.MAX_VALUE)
            impl.updateRememberedValue(cached)
        }
        val maxHeight = cached as FloatState
        impl.endReplaceGroup()
        val density = (impl.consume(CompositionLocals.density) as Density).density
        AppTheme.dimensions(impl)
        // Each conditional value sits in its own replace group, so the slot layout stays aligned
        // when content switches between Large and other variants.
        impl.startReplaceGroup(-1175093409)
        val topPadding = if (isLarge) {
            AppTheme.dimensions(impl)
            16.0f
        } else {
            0.0f
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1175091105)
        val bottomPadding = if (isLarge) {
            AppTheme.dimensions(impl)
            16.0f
        } else {
            0.0f
        }
        impl.endReplaceGroup()
        val companion = Modifier
        val modifier = androidx.compose.foundation.layout.f.h(companion, 0.0f, topPadding, 16.0f, bottomPadding, 1)
            .then(androidx.compose.foundation.layout.h.a_6)
        // The callback is rebuilt on first composition or when density changes, so it always holds
        // the current density together with the same maxHeight state object.
        impl.startReplaceGroup(-1175087149)
        val densityChanged = impl.changed(density)
        var cachedCallback = impl.rememberedValue()
        if (densityChanged || cachedCallback === empty) {
            cachedCallback = HeightMeasureCallback(density, maxHeight)
            impl.updateRememberedValue(cachedCallback)
        }
        val callback = cachedCallback as LayoutCallback
        impl.endReplaceGroup()
        val measuredModifier = androidx.compose.ui.layout.s.a(modifier, callback)
        val itemAlignment = Alignments.Defaults.itemAlignment
        val alignedModifier = androidx.compose.foundation.layout.c.a_6.e(measuredModifier, itemAlignment)
        val verticalAlignment = Alignments.Defaults.rowVerticalAlignment
        val rowPolicy = RowPolicies.create(Arrangements.rowArrangement, verticalAlignment, impl, 48)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentCompositionLocalMap
        val nodeModifier = androidx.compose.ui.c.c(impl, alignedModifier)
        val nodeFactory = UiNode.Setters.nodeFactory
        // This startReusableNode is closed by the endNode at the end of the else block. Everything
        // emitted between them becomes a child of this row node, and each update must run before
        // the children.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.update(UiNode.Setters.setMeasurePolicy, impl, rowPolicy)
        NodeUpdater.update(UiNode.Setters.setLocals, impl, locals)
        val setKeyHash = UiNode.Setters.setKeyHash
        // The key hash is written only when the node is new or the remembered value differs, so an
        // unchanged recomposition skips the write.
        if (impl.inserting || !ValueChecks.isEqual(impl.rememberedValue(), keyHash)) {
            NodeKeys.apply(keyHash, impl, keyHash, setKeyHash)
        }
        NodeUpdater.update(UiNode.Setters.setModifier, impl, nodeModifier)
        // A Large item whose buttonState is null, or is not Tag, Loading or Empty, goes to the
        // generic else branch below.
        if (isLarge && buttonState is ButtonState.Tag) {
            impl.startReplaceGroup(1375894592)
            val large = content as ListItemContent.Large
            val heightLimited = androidx.compose.foundation.layout.h.n(companion, 0.0f, maxHeight.floatValue, 1)
            AppTheme.dimensions(impl)
            // The flags move bits 10-12 (the slot of the probed true constant) up by 3 into bits
            // 13-15, the callee's slot for the same constant. For example, 1024 becomes 8192, so
            // the callee does not probe it again. The 6 fills bits 1-2, which settles the
            // row-scope slot and gives the callee bit 1 for its skip test.
            ListItemTitleContent(
                large,
                buttonState,
                androidx.compose.foundation.layout.f.h(heightLimited, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                impl,
                ((changed shl 3) and 0xe000) or 6
            )
            impl.endReplaceGroup()
        } else if (isLarge && (buttonState is ButtonState.Loading || buttonState is ButtonState.Empty)) {
            impl.startReplaceGroup(1376453956)
            val large = content as ListItemContent.Large
            val heightLimited = androidx.compose.foundation.layout.h.n(companion, 0.0f, maxHeight.floatValue, 1)
            AppTheme.dimensions(impl)
            val paddedModifier = androidx.compose.foundation.layout.f.h(heightLimited, 8.0f, 0.0f, 0.0f, 0.0f, 14)
            val shifted = changed shl 3
            // Each slot moves to the matching callee slot. buttonState bits 7-9 stay put. The true
            // slot goes from bits 10-12 to 13-15, the false slot from 13-15 to 16-18, and the
            // null-instance slot from 16-18 to 19-21. Content and modifier are left at zero, so
            // the callee probes them.
            ListItemTextWithEndElement(
                large,
                buttonState,
                paddedModifier,
                impl,
                (shifted and 0x380000) or
                    ((0xe000 and shifted) or (6 or (changed and 0x380)) or (0x70000 and shifted))
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1376906401)
            // The constant weight 1.0 passes this check, and the clamp to Float.MAX_VALUE leaves
            // it at 1.0.
            if (!(1.0f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero")
            }
            val weightedModifier = FactorModifiers.withFactor(
                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                1.0f
            )
            // Shifting right by 3 moves the content slot from bits 4-6 to bits 1-3, the renderer's
            // first slot. For example, an unchanged content flag of 16 becomes 2.
            val shifted = changed shr 3
            ListItemContentViews.render(content, weightedModifier, impl, shifted and 0xe)
            // The empty replace group keeps the group structure the same whenever a right element
            // is present; a null buttonState emits nothing here.
            if (buttonState != null) {
                impl.startReplaceGroup(1706993600)
                impl.endReplaceGroup()
                val heightLimited = androidx.compose.foundation.layout.h.n(companion, 0.0f, maxHeight.floatValue, 1)
                AppTheme.dimensions(impl)
                // buttonState bits 7-9 move down to bits 1-3. The true-constant slot, already
                // shifted from 10-12 to 7-9, is kept by 0x380.
                RightElementViews.render(
                    buttonState,
                    androidx.compose.foundation.layout.f.h(heightLimited, 8.0f, 0.0f, 0.0f, 0.0f, 14)
                        .then(VerticalAlignElement(Alignments.Defaults.elementVerticalAlignment))
                        .testTag("ListItem.rightElement"),
                    impl,
                    ((changed shr 6) and 0xe) or (shifted and 0x380)
                )
            }
            impl.endReplaceGroup()
        }
        impl.endNode()
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise ListItemRecompose
    // gets the same arguments and the original flags, so this function alone can run again.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListItemRecompose(content, buttonState, flags))
    }
}

fun ListItemTitleContent(
    content: ListItemContent.Large,
    buttonState: ButtonState.Tag,
    modifier: Modifier,
    composer: Composer,
    flags: Int
) {
    val impl = composer.startRestartGroup(692119467)
    val rowScope = RowScopeInstance.instance
    // Each slot is probed only when the caller left it at zero. ListItem passes 6, so the
    // row-scope slot comes from the caller.
    var changed = if ((flags and 6) == 0) (if (impl.changed(rowScope)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        changed = changed or (if (impl.changed(content)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        changed = changed or (if (impl.changed(buttonState)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        changed = changed or (if (impl.changed(modifier)) 2048 else 1024)
    }
    if ((flags and 0x6000) == 0) {
        changed = changed or (if (impl.changed(true)) 16384 else 8192)
    }
    // The skip path must still close the restart group and register the recompose lambda before it
    // returns; otherwise the groups would be unbalanced and the function could not be restarted.
    if ((changed and 0x2493) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TitleContentRecompose(content, buttonState, modifier, flags))
        }
        return
    }
    val companion = Modifier
    // The column takes weight 1 with fill from the row scope and spaces its children 2.0 apart.
    val columnModifier = FactorModifiers.withFactor(rowScope.weight(companion, 1.0f, true), 1.0f)
    impl.startReplaceGroup(-943981937)
    impl.consume(ThemeLocals.tokens) as ThemeTokens
    impl.endReplaceGroup()
    val columnPolicy = ColumnPolicies.create(
        Arrangements.Spaced(2.0f, true, ArrangementAlignment(0)),
        Alignments.Defaults.columnHorizontalAlignment,
        impl,
        0
    )
    val keyHash = impl.compoundKeyHash
    val locals = impl.currentCompositionLocalMap
    val nodeModifier = androidx.compose.ui.c.c(impl, columnModifier)
    val nodeFactory = UiNode.Setters.nodeFactory
    // Two nested nodes are emitted here: the outer column and an inner row. The two endNode calls
    // at the end close the row first and then the column.
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(nodeFactory)
    } else {
        impl.useNode()
    }
    val setMeasurePolicy = UiNode.Setters.setMeasurePolicy
    NodeUpdater.update(setMeasurePolicy, impl, columnPolicy)
    val setLocals = UiNode.Setters.setLocals
    NodeUpdater.update(setLocals, impl, locals)
    val setKeyHash = UiNode.Setters.setKeyHash
    if (impl.inserting || !ValueChecks.isEqual(impl.rememberedValue(), keyHash)) {
        NodeKeys.apply(keyHash, impl, keyHash, setKeyHash)
    }
    val setModifier = UiNode.Setters.setModifier
    NodeUpdater.update(setModifier, impl, nodeModifier)
    val rowPolicy = RowPolicies.create(Arrangements.rowArrangement, Alignments.Defaults.elementVerticalAlignment, impl, 0)
    val rowKeyHash = impl.compoundKeyHash
    val rowLocals = impl.currentCompositionLocalMap
    val rowModifier = androidx.compose.ui.c.c(impl, companion)
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(nodeFactory)
    } else {
        impl.useNode()
    }
    NodeUpdater.update(setMeasurePolicy, impl, rowPolicy)
    NodeUpdater.update(setLocals, impl, rowLocals)
    if (impl.inserting || !ValueChecks.isEqual(impl.rememberedValue(), rowKeyHash)) {
        NodeKeys.apply(rowKeyHash, impl, rowKeyHash, setKeyHash)
    }
    NodeUpdater.update(setModifier, impl, rowModifier)
    val title = content.title
    val titleType: TextType = content.titleType
    // The title gets a LayoutWeightElement of 1, so it takes the row width that the second text
    // does not use. The second text receives no text and the caller's modifier.
    ListItemTexts.text(title, LayoutWeightElement(1.0f, true), titleType, null, true, impl, 24576, 8)
    // (changed shr 6) and 0x70 moves the modifier slot from bits 10-12 to bits 4-6. For example,
    // an unchanged modifier flag of 1024 becomes 16.
    ListItemTexts.text(null, modifier, null, null, false, impl, (changed shr 6) and 0x70, 20)
    impl.endNode()
    impl.endNode()
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TitleContentRecompose(content, buttonState, modifier, flags))
    }
}

fun ListItemTextWithEndElement(
    content: ListItemContent.Large,
    buttonState: ButtonState?,
    modifier: Modifier,
    composer: Composer,
    flags: Int
) {
    val impl = composer.startRestartGroup(1821007438)
    val rowScope = RowScopeInstance.instance
    var changed = if ((flags and 6) == 0) (if (impl.changed(rowScope)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        changed = changed or (if (impl.changed(content)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        changed = changed or (if (impl.changed(buttonState)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        changed = changed or (if (impl.changed(modifier)) 2048 else 1024)
    }
    if ((flags and 0x6000) == 0) {
        changed = changed or (if (impl.changed(true)) 16384 else 8192)
    }
    // These two slots probe false and a null instance only when ListItem has not already passed
    // them through its shifted flags.
    if ((0x30000 and flags) == 0) {
        changed = changed or (if (impl.changed(false)) 131072 else 65536)
    }
    if ((0x180000 and flags) == 0) {
        changed = changed or (if (impl.changedInstance(null)) 1048576 else 524288)
    }
    // Any probe reporting a change, or impl.skipping returning false, makes the body run.
    if ((0x92493 and changed) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val companion = Modifier
        val columnModifier = FactorModifiers.withFactor(rowScope.weight(companion, 1.0f, true), 1.0f)
        impl.startReplaceGroup(-943981937)
        impl.consume(ThemeLocals.tokens) as ThemeTokens
        impl.endReplaceGroup()
        val columnPolicy = ColumnPolicies.create(
            Arrangements.Spaced(2.0f, true, ArrangementAlignment(0)),
            Alignments.Defaults.columnHorizontalAlignment,
            impl,
            0
        )
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentCompositionLocalMap
        val nodeModifier = androidx.compose.ui.c.c(impl, columnModifier)
        val nodeFactory = UiNode.Setters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNode.Setters.setMeasurePolicy
        NodeUpdater.update(setMeasurePolicy, impl, columnPolicy)
        val setLocals = UiNode.Setters.setLocals
        NodeUpdater.update(setLocals, impl, locals)
        val setKeyHash = UiNode.Setters.setKeyHash
        if (impl.inserting || !ValueChecks.isEqual(impl.rememberedValue(), keyHash)) {
            NodeKeys.apply(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = UiNode.Setters.setModifier
        NodeUpdater.update(setModifier, impl, nodeModifier)
        val rowPolicy = RowPolicies.create(Arrangements.rowArrangement, Alignments.Defaults.elementVerticalAlignment, impl, 0)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocals = impl.currentCompositionLocalMap
        val rowModifier = androidx.compose.ui.c.c(impl, companion)
        // The inner row holds the weighted title and, when buttonState is not null, the right
        // element. The endNode after them closes the row, so the subtitle that follows is emitted
        // straight into the column beneath it.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.update(setMeasurePolicy, impl, rowPolicy)
        NodeUpdater.update(setLocals, impl, rowLocals)
        if (impl.inserting || !ValueChecks.isEqual(impl.rememberedValue(), rowKeyHash)) {
            NodeKeys.apply(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        NodeUpdater.update(setModifier, impl, rowModifier)
        val title = content.title
        val titleType: TextType = content.titleType
        val element = LayoutWeightElement(1.0f, true)
        impl.startReplaceGroup(-1164583895)
        impl.endReplaceGroup()
        ListItemTexts.text(title, element, titleType, null, true, impl, 24576, 0)
        impl.startReplaceGroup(-1164580342)
        if (buttonState != null) {
            impl.startReplaceGroup(-1164578363)
            impl.endReplaceGroup()
            // (changed shr 6) and 0x38e moves buttonState bits 7-9 to bits 1-3 and the
            // true-constant slot from bits 13-15 to bits 7-9.
            RightElementViews.render(
                buttonState,
                modifier.then(companion).testTag("ListItem.rightElement"),
                impl,
                (changed shr 6) and 0x38e
            )
        }
        impl.endReplaceGroup()
        impl.endNode()
        val subtitle = content.subtitle
        val fillModifier = androidx.compose.foundation.layout.h.a_6
        impl.startReplaceGroup(-50040502)
        impl.endReplaceGroup()
        ListItemTexts.supportingText(subtitle, fillModifier, null, null, true, impl, 24624, 4)
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextWithEndElementRecompose(content, buttonState, modifier, flags))
    }
}

fun ListItemSurface(
    content: ListItemContent,
    modifier: Modifier,
    shape: Shape,
    buttonState: ButtonState?,
    onClick: () -> Unit,
    composer: Composer,
    flags: Int
) {
    val impl = composer.startRestartGroup(-1567668893)
    // The slots are content 2/4, modifier 16/32, shape 128/256, buttonState 1024/2048, two
    // constants at 8192/16384 and 65536/131072, and onClick at 33554432/67108864, which is
    // compared with changedInstance.
    var changed = if ((flags and 6) == 0) (if (impl.changed(content)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        changed = changed or (if (impl.changed(modifier)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        changed = changed or (if (impl.changed(shape)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        changed = changed or (if (impl.changed(buttonState)) 2048 else 1024)
    }
    if ((flags and 0x6000) == 0) {
        changed = changed or (if (impl.changed(true)) 16384 else 8192)
    }
    // The fixed bits 0xd80000 and 0x30000000 are always ORed in, which supplies the mask's bits
    // 19, 22 and 28 without probing.
    val stateFlags = (if ((0x30000 and flags) == 0) changed or (if (impl.changed(false)) 131072 else 65536) else changed) or
        0xd80000
    val allFlags = (if ((0x6000000 and flags) == 0) stateFlags or (if (impl.changedInstance(onClick)) 67108864 else 33554432)
        else stateFlags) or 0x30000000
    // Skipping needs every probed argument unchanged, bit 0 clear and impl.skipping true. For
    // example, a new onClick instance sets 67108864 instead of 33554432, and the body runs.
    if ((allFlags and 0x12492493) == 306783378 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val isLarge = content is ListItemContent.Large
        impl.startReplaceGroup(2034538200)
        val surfaceBackground = PackedColor.surfaceBackground
        impl.endReplaceGroup()
        impl.startReplaceGroup(2034541424)
        impl.endReplaceGroup()
        // The body lambda captures every argument, the surface background colour,
        // SurfaceShape.value and isLarge. SurfaceProviders.provide then hosts it under the Colored
        // surface kind.
        val body = ComposableLambdas.create(
            -832142448,
            ListItemSurfaceBody(modifier, onClick, surfaceBackground, SurfaceShape.value, isLarge, shape, content, buttonState),
            impl
        )
        SurfaceProviders.provide(SurfaceKind.Colored, body, impl, 54)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SurfaceRecompose(content, modifier, shape, buttonState, onClick, flags))
    }
}

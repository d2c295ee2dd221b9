/*
 * Builds one row of the account list: an outer row holds the title and then a box, and inside that
 * box a second row shows buttonText through ButtonsKt2.Button, followed by a box of service logos.
 * invoke either skips, when the changed mask and the composer allow it, or opens four nested
 * layout nodes in a fixed order and closes them with four endNode calls at the end. Three
 * remembered slots carry state across recompositions: a DropOldestBuffer, a MutableState that
 * starts at Float.MAX_VALUE, and a SliderValueHandler rebuilt when density changes. The
 * MutableState's value feeds the logo box's modifier, and each service adds one AsyncImage loaded
 * from its logo URL.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.s;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.api.account.model.Service;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import unnamed.AlignmentKey;
import unnamed.AnimationDefaults;
import unnamed.AppThemeAccessor;
import unnamed.AppThemeProvider;
import unnamed.ApplierErrors;
import unnamed.Arrangements;
import unnamed.ButtonsKt2;
import unnamed.ComposeNodeHelper;
import unnamed.CompositionLocals;
import unnamed.ContentFetcher;
import unnamed.CornerShapes;
import unnamed.CoroutineScopeRef;
import unnamed.DensityConverter;
import unnamed.Dimens;
import unnamed.DropOldestBuffer;
import unnamed.EquivalenceDefaults;
import unnamed.EquivalenceKey;
import unnamed.ImageLoaderHandle;
import unnamed.ImageLoaderHolder;
import unnamed.ImageLoaderLocal;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutPolicy;
import unnamed.LocalValueMap;
import unnamed.ModifierGraphicsKt;
import androidx.compose.runtime.MutableState;
import unnamed.Preconditions;
import unnamed.ReadOnlyList;
import unnamed.ReadOnlyListIterator;
import unnamed.RememberedStates;
import unnamed.RemoteImages;
import unnamed.RowMeasurePolicy2;
import unnamed.ScaleFunction;
import unnamed.TextStyleSet;
import unnamed.TextUtils3;
import unnamed.ThemeLocalKey;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class ListItemContent implements Function2 {
    /**
     * Handler passed unchanged into the modifier call on the root, together with the remembered
     * buffer.
     */
    public final Function0 onClick;
    public final String title;
    public final String buttonText;
    /**
     * List of Service items; invoke reads only getLogoUrl from each, and throws if the list is
     * null or holds anything that is not a Service.
     */
    public final List services;

    public ListItemContent(Function0 onClick, String title, String buttonText, List services) {
        this.onClick = onClick;
        this.title = title;
        this.buttonText = buttonText;
        this.services = services;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2 and composer.getSkipping() holds, only
        // composer.skipToGroupEnd() runs and nothing is emitted. Any other mask builds the whole row.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The tag ListItem.root is applied first, and fillElement is chained after it on the
            // root.
            Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(companion, "ListItem.root");
            Modifier fillElement = androidx.compose.foundation.layout.h.a_6;
            Modifier modifier1 = modifier.then(fillElement);
            // Remembers one DropOldestBuffer in this group so the same instance is reused on
            // recomposition; a new one is created only while the slot still holds the empty
            // sentinel.
            composer.startReplaceGroup(1619434824);
            Object interactionSlot = composer.rememberedValue();
            // Sentinel for an unfilled slot, compared by reference at each of the three remembered
            // values in this method.
            Object emptySlot = Composer.Companion.getEmpty();
            if (interactionSlot == emptySlot) {
                interactionSlot = new DropOldestBuffer();
                composer.updateRememberedValue(interactionSlot);
            }
            ContentFetcher interactionSource = (ContentFetcher) interactionSlot;
            composer.endReplaceGroup();
            // The root chain gets the remembered buffer as its ContentFetcher, an
            // AnimationDefaults spec built from 0, 7 and false, and onClick; the other literals
            // are passed as they stand.
            Modifier modifier2 = androidx.compose.foundation.c.b(modifier1, interactionSource, AnimationDefaults.createSpec(0.0F, 7, false), true, null,
                    this.onClick, 24);
            // The dimens lookups here and below only dereference the theme result. Every size that
            // follows is a literal float, not a value read from it.
            AppThemeAccessor.dimens(composer).getClass();
            Modifier modifier3 = androidx.compose.foundation.layout.f.h(modifier2, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            AppThemeAccessor.dimens(composer).getClass();
            Modifier modifier4 = androidx.compose.foundation.layout.h.e(modifier3, 56.0F);
            Arrangements.Horizontal horizontalArrangement = Arrangements.start;
            AlignmentKey.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Measure policy for the outer row, built from start arrangement and vertical
            // centering; 48 is the change mask given to rememberState.
            RowMeasurePolicy2 rowPolicy = RememberedStates.rememberState(horizontalArrangement, verticalAlignment, composer, 48);
            // The compound key hash and local map are captured before the node opens, because the
            // node setup and key check below need them.
            int compositeKey = composer.getCompoundKeyHash();
            LocalValueMap snapshot = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier4);
            ComposeUiNode.Companion nodeComponents = ComposeUiNode.Companion;
            nodeComponents.getClass();
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // If throwInvalidApplier returns instead of throwing, throw null still ends this
            // branch with an exception.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            // Every child node follows the same order: check the applier, open the node, set the
            // policy and locals, write the key, then apply the modifier. The composer.endNode() calls at
            // the end close the nodes in reverse.
            composer.startReusableNode();
            // A new node is created only while inserting; during recomposition the node already at
            // this position is reused with useNode.
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = AuthScreens.setupComposeNode(nodeComponents, composer, rowPolicy, composer, snapshot);
            // The key is written on first insert or when the remembered value differs from the
            // current compound hash, so an unchanged key is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                StringConcatUtils.emitKeyedContent(compositeKey, composer, compositeKey, nodeSetter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(setModifier, composer, modifier5);
            // The title is composed inside the outer row before the box, with a fixed mask of 6.
            EsiaAccountComponents.EsiaAccountTitle(title, composer, 6);
            AppThemeAccessor.dimens(composer).getClass();
            // Starts from fillElement rather than the companion, so the box's chain also begins
            // with that element.
            Modifier modifier6 = androidx.compose.foundation.layout.h.e(fillElement, 56.0F);
            // Box policy aligned to top-start, without propagating minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey1 = composer.getCompoundKeyHash();
            LocalValueMap snapshot1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier6);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter1 = AuthScreens.setupComposeNode(nodeComponents, composer, measurePolicy, composer, snapshot1);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey1)) {
                StringConcatUtils.emitKeyedContent(compositeKey1, composer, compositeKey1, nodeSetter1);
            }
            ComposeNodeHelper.set(setModifier, composer, modifier7);
            // measuredHeight is created once, starting at Float.MAX_VALUE, and survives
            // recomposition in this slot; its value is read later for the logo box.
            composer.startReplaceGroup(1904173355);
            Object heightSlot = composer.rememberedValue();
            if (heightSlot == emptySlot) {
                heightSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Float.MAX_VALUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(heightSlot);
            }
            MutableState measuredHeight = (MutableState) heightSlot;
            composer.endReplaceGroup();
            // Density is read from the composition local so the listener below can be rebuilt when
            // it changes.
            float density = ((DensityConverter) composer.consume(CompositionLocals.LocalDensity)).getDensity();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier modifier8 = androidx.compose.foundation.layout.f.h(companion, 0.0F, 0.0F, 16.0F, 0.0F, 11).then(fillElement);
            composer.startReplaceGroup(1904183480);
            // composer.changed(density) records the current density. A change or an empty slot
            // forces a new SliderValueHandler over measuredHeight; otherwise the previous handler
            // is reused.
            boolean changed = composer.changed(density);
            Object listenerSlot = composer.rememberedValue();
            if (changed || listenerSlot == emptySlot) {
                listenerSlot = new SliderValueHandler(density, measuredHeight);
                composer.updateRememberedValue(listenerSlot);
            }
            Function1 measureListener = (Function1) listenerSlot;
            composer.endReplaceGroup();
            Modifier modifier9 = s.a(modifier8, measureListener);
            androidx.compose.foundation.layout.c columnScope = androidx.compose.foundation.layout.c.a_6;
            AlignmentKey alignment = Alignment.Companion.getCenter();
            Modifier modifier10 = columnScope.e(modifier9, alignment);
            // A second row policy with the same arrangement and alignment, for the inner row that
            // holds the button and the logos.
            RowMeasurePolicy2 rowPolicy1 = RememberedStates.rememberState(horizontalArrangement, verticalAlignment, composer, 48);
            int compositeKey2 = composer.getCompoundKeyHash();
            LocalValueMap snapshot2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier11 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier10);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter2 = AuthScreens.setupComposeNode(nodeComponents, composer, rowPolicy1, composer, snapshot2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                StringConcatUtils.emitKeyedContent(compositeKey2, composer, compositeKey2, nodeSetter2);
            }
            ComposeNodeHelper.set(setModifier, composer, modifier11);
            if (!(1.0F > 0.0)) {
                CoroutineErrors.require("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, so 1.0 passes through as 1.0; applyAlpha
            // then receives 1.0 as well.
            Modifier modifier12 = TextUtils3.applyAlpha(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    1.0F);
            // Text color comes from the theme's primary value and the style from bodyStyle; the
            // remaining literal arguments to Button are passed as they stand.
            long textColor = AppThemeAccessor.colors(composer).primary.value;
            TextStyleSet textStyle = AppThemeAccessor.typography(composer).bodyStyle;
            ButtonsKt2.Button(this.buttonText, modifier12, textColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            AppThemeAccessor.dimens(composer).getClass();
            // Reading measuredHeight during composition ties this group to that state, so a later
            // write recomposes it; on the first pass the value read is Float.MAX_VALUE.
            Modifier modifier13 = androidx.compose.foundation.layout.h.n(TextUtils3.applyAlpha(androidx.compose.foundation.layout.h.c(companion,
                    40.0F), 1.0F), 0.0F, ((Number) measuredHeight.getValue()).floatValue(), 1);
            AppThemeAccessor.dimens(composer).getClass();
            // VerticalAlignElement with top alignment is chained last, aligning the logo box to
            // the top within the inner row.
            Modifier modifier14 = androidx.compose.foundation.layout.f.h(modifier13, 8.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new VerticalAlignElement(Alignment.Companion.getTop()));
            // Reuses the center alignment, which is also passed to every AsyncImage below.
            MeasurePolicy measurePolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKey3 = composer.getCompoundKeyHash();
            LocalValueMap snapshot3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier15 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier14);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter3 = AuthScreens.setupComposeNode(nodeComponents, composer, measurePolicy1, composer, snapshot3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey3)) {
                StringConcatUtils.emitKeyedContent(compositeKey3, composer, compositeKey3, nodeSetter3);
            }
            ComposeNodeHelper.set(setModifier, composer, modifier15);
            composer.startReplaceGroup(706771323);
            // A null services list throws at the getClass call below, before any logo is emitted.
            List serviceList = this.services;
            serviceList.getClass();
            // Services are walked from the last to the first, each logo shifted by its index
            Iterator iterator = new ReadOnlyList<>(serviceList).iterator();
            // i counts logos emitted so far. With three services, the last gets i 0, the middle 1
            // and the first 2, so the third float passed to the modifier call is 0, 32 and 64.
            int i = 0;
            while (true) {
                // Stepping uses the underlying ListIterator's hasPrevious and previous, not the
                // wrapper's next.
                ListIterator delegate = ((ReadOnlyListIterator) iterator).delegate;
                if (delegate.hasPrevious()) {
                    Object serviceObj = delegate.previous();
                    int index = i + 1;
                    // i can only go negative after int overflow, and throwIndexOverflow then ends
                    // the loop with an exception.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String logoUrl = ((Service) serviceObj).getLogoUrl();
                    // Each lookup of the dimens local sits in its own replace group, opened and
                    // closed with the same key around the consume call.
                    composer.startReplaceGroup(-943981937);
                    ThemeLocalKey dimensKey = AppThemeProvider.localDensity;
                    Dimens dimens = (Dimens) composer.consume(dimensKey);
                    composer.endReplaceGroup();
                    dimens.getClass();
                    // The multiplier is 32 per index, so i 2 gives 64; the dimens values fetched
                    // above are only dereferenced, not used in this number.
                    Modifier modifier16 = androidx.compose.foundation.layout.f.h(companion, 0.0F, 0.0F, 32.0F * i, 0.0F, 11);
                    composer.startReplaceGroup(-943981937);
                    Dimens dimens1 = (Dimens) composer.consume(dimensKey);
                    composer.endReplaceGroup();
                    dimens1.getClass();
                    // Each logo's chain ends in applyGraphicsLayer with CornerShapes.PillShape; 24
                    // is the literal passed to the call before it.
                    Modifier modifier17 = ModifierGraphicsKt.applyGraphicsLayer(androidx.compose.foundation.layout.h.i(modifier16, 24.0F), CornerShapes.PillShape);
                    composer.startReplaceableGroup(-941517612);
                    // The image loader is fetched inside the replaceable group for each logo, so
                    // each AsyncImage gets the loader current at that point.
                    ImageLoaderHandle imageLoader = ImageLoaderHolder.getImageLoader(ImageLoaderLocal.instance, composer);
                    composer.startReplaceableGroup(2032051394);
                    // The request key bundles the logo URL, the default equivalence and the
                    // loader; null is passed as the second argument and the center alignment is
                    // reused.
                    RemoteImages.AsyncImage(new EquivalenceKey(logoUrl, EquivalenceDefaults.instance, imageLoader), null, modifier17, CoroutineScopeRef.defaultTransform, null, alignment, ScaleFunction.ScaleFunctions.instance, true, composer, 1572912, 0);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The index advances only after the logo is emitted, so the next service
                    // walked gets the next number.
                    i = index;
                } else {
                    break;
                }
            }
            // Closes the services group; the four endNode calls then close the logo box, the inner
            // row, the box and the outer row in that order.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

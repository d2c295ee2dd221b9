/*
 * Scaffold body lambda that lays the screen out as a vertical column inside the scaffold padding.
 * Only while the state is WaitingState does it put WaitingContent in that column, with the retry
 * callback. On each call it either skips the group, when the runtime allows, or builds the column
 * node by hand. In that case it reuses or creates the layout node and hands the measure policy and
 * composition locals to setupComposeNode. It then sets the modifier and wraps the conditional
 * child in a replace group. The node calls must stay in order, from startReusableNode to endNode.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.Alignment2;
import unnamed.Arrangements;
import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import unnamed.CompositionLocalValues;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ContentPadding;
import kotlin.jvm.functions.Function3;
import unnamed.StringConcatUtils;

public final class SberIdScaffold implements Function3 {
    public final SberIdState state;
    public final Function0 onRetry;

    public SberIdScaffold(SberIdState state, Function0 onRetry) {
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ContentPadding scope = (ContentPadding) o1;
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        scope.getClass();
        // When bits 1 and 2 are both clear, composer.changed(scope) decides whether 4 or 2 is added
        // first. For example, 16 with K false becomes 18, and 18 & 0x13 is 18, so only
        // composer.getSkipping() decides. Starting from 0 gives 2, so the column is built.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Inlined column layout node holding the screen content.
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, scope)
                    .then(androidx.compose.foundation.layout.h.c);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.VERTICAL, Alignment2.Companion.HORIZONTAL, composer, 0);
            // The compound key hash is compared later with the remembered value to decide whether
            // keyed content has to be emitted again.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalValues compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            layoutNodeComponents.getClass();
            Function0 nodeInit = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported through ApplierErrors before any node work starts.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is built from the ComposeUiNode constructor. Otherwise
            // the node already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeInit);
            } else {
                composer.useNode();
            }
            Function2 setter = AuthScreens.setupComposeNode(layoutNodeComponents, composer, columnMeasurePolicy, composer, compositionContext);
            // Keyed content is emitted on insertion or when the remembered value differs from the
            // current key hash. An unchanged hash on recomposition skips this work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The replace group keeps slot positions stable whether or not WaitingContent is
            // emitted.
            composer.startReplaceGroup(181203214);
            // Any state other than WaitingState leaves the column empty.
            if (state instanceof WaitingState) {
                ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.WaitingContent(onRetry, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Box-scope content lambda that emits one layout node and fills it with the view matching the
 * current ViewState. It builds a modifier from the BoxScope, a top-start box measure policy and
 * the current composition locals. It then creates or reuses the node, passes those values to the
 * node setters and draws a loading, initial-error or content view. The handler and onRetry
 * callbacks reach only the content view. The setters act on the node opened by startReusableNode,
 * so they must stay between it and endNode.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import unnamed.ApplierErrors;
import unnamed.BoxScope;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class PhoneCallScreen implements Function3 {
    /**
     * Decides the branch below; only LoadingState, InitialErrorState and ContentState draw
     * anything.
     */
    public final ViewState state;
    public final Function1 handler;
    public final Function0 onRetry;

    public PhoneCallScreen(ViewState state, Function1 handler, Function0 onRetry) {
        this.state = state;
        this.handler = handler;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Throws NullPointerException if the scope argument is null.
        boxScope.getClass();
        // When bits 1 and 2 are both clear, exactly one of them is set: 4 if composer.changed(boxScope)
        // returns true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // 19 masks bits 0, 1 and 4. Flags 18 can take the composer.skipToGroupEnd() path. With bit 2 set
        // instead, 20 & 19 = 16, so the box is always emitted.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, boxScope);
            // Places children at the top start; false leaves minimum constraints unpropagated to
            // the children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Read before the node is opened so that the setters below can apply them to it.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // This factory is used only when a new node is inserted; on recomposition useNode
            // keeps the existing node.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no composer.getApplier() value the node is never emitted; throwInvalidApplier ends the
            // call.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Sets the measure policy and then the composition locals through the
                // ComposeUiNode setters; the key hash and the modifier follow.
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                Function2 indexSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The index is reconciled only when composer.getInserting() is true or the stored value no
                // longer equals keyHash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    StringConcatUtils.emitKeyedContent(keyHash, composer, keyHash, indexSetter);
                }
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                ViewState viewState = this.state;
                // Each state branch uses its own key for composer.L and closes with composer.F
                // before composer.endNode() ends the node.
                if (viewState instanceof LoadingState) {
                    // Each branch has a different group key, so switching the state type replaces
                    // the previous branch's content instead of reusing its slots.
                    composer.startReplaceGroup(-779150753);
                    PhoneCallViews.Loading(composer, 0);
                    composer.endReplaceGroup();
                } else if (viewState instanceof InitialErrorState) {
                    composer.startReplaceGroup(1616200805);
                    InitialErrorState initialErrorState = (InitialErrorState) viewState;
                    // The arguments go in the order description, action text, title, callback,
                    // which differs from the field order.
                    PhoneCallViews.InitialError(initialErrorState.failureDescription, initialErrorState.actionText, initialErrorState.failureTitle, initialErrorState.onAction, composer, 0);
                    composer.endReplaceGroup();
                } else if (viewState instanceof ContentState) {
                    composer.startReplaceGroup(1616476023);
                    // Only this branch receives handler and onRetry.
                    PhoneCallViews.Content((ContentState) viewState, this.handler, this.onRetry, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Opens and closes an empty group under its own key before the report.
                    composer.startReplaceGroup(-779152115);
                    composer.endReplaceGroup();
                    // An unknown ViewState is reported, and the call returns null without reaching
                    // composer.endNode().
                    NoWhenBranchFailures.reportUnexpectedState();
                    return null;
                }
                composer.endNode();
            } else {
                // If throwInvalidApplier ever returns, throw null raises NullPointerException, so
                // this path never reaches the Unit return.
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returned both after drawing and after a skipped recomposition.
        return Unit.INSTANCE;
    }
}

/*
 * Padding-taking lambda that lays out a Box built from the given padding and fills it according to
 * the captured EmailConfirmUiState: a loading indicator, ContentBody for Content, or a failure
 * view for InitialErrorState. It emits the layout node by hand. It starts a reusable node, creates
 * or reuses it, and sets the measure policy, composition locals, key hash and modifier. It then
 * composes the children and ends the node. Each state branch sits in its own replace group, so a
 * change of state replaces the children instead of reusing their slots.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.utils.CommonComposables;

import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import unnamed.CompositionLocalValues;
import unnamed.ContentPadding;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutPolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class StateLayout implements Function3 {
    public final EmailConfirmUiState state;
    public final Function1 onInput;
    public final Function0 onBack;
    public final Function0 onClose;

    public StateLayout(EmailConfirmUiState state, Function1 oneArgFunction, Function0 function0, Function0 function02) {
        this.state = state;
        this.onInput = oneArgFunction;
        this.onBack = function0;
        this.onClose = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        contentPadding.getClass();
        // When bits 1-2 are unset, the padding comparison is folded into the flags first. The call
        // skips only if the result masked by 0x13 is 18. For example, 16 with unchanged padding
        // becomes 18 and may skip. Changed padding gives 20, whose masked value is 16, so the box
        // is drawn.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(contentPadding) ? 4 : 2) : intValue) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is derived from contentPadding, so new padding produces a new modifier
            // for the node.
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, contentPadding);
            // Box policy that aligns children to the top start and does not propagate minimum
            // constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositionKey = composer.getCompoundKeyHash();
            CompositionLocalValues compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() is null, the applier error is raised and no node is started.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            // Node emission must keep this order: start, create or use, setters, children,
            // endNode. The setters write into the node that is current at that point.
            composer.startReusableNode();
            // A new node is created when inserting for the first time; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocals);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is true or the stored value differs
            // from compositionKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKey)) {
                StringConcatUtils.emitKeyedContent(compositionKey, composer, compositionKey, nodeSetter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, composedModifier);
            EmailConfirmUiState uiState = state;
            // Branches are tested in order. Any other EmailConfirmUiState subtype opens and closes
            // an empty group, calls throwNoWhenBranchMatched and returns null without reaching
            // endNode.
            if (uiState instanceof InitialLoadingState) {
                composer.startReplaceGroup(1775196385);
                CommonComposables.Loading(composer, 0);
                composer.endReplaceGroup();
            } else if (uiState instanceof Content) {
                composer.startReplaceGroup(1775304327);
                // Passes onInput, onBack and onClose in ContentBody's callback positions, with
                // flags 0.
                BankListScreenKt.ContentBody(
                        (Content) uiState,
                        onInput,
                        onBack,
                        onClose,
                        composer,
                        0);
                composer.endReplaceGroup();
            } else if (uiState instanceof InitialErrorState) {
                composer.startReplaceGroup(1775627192);
                InitialErrorState errorState = (InitialErrorState) uiState;
                // Failure takes the subtitle first, then the action text, the title and the action
                // callback.
                CommonComposables.Failure(
                        errorState.subtitleText,
                        errorState.actionText,
                        errorState.titleText,
                        errorState.onAction,
                        composer,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1719831137);
                composer.endReplaceGroup();
                NoWhenBranchFailures.throwNoWhenBranchMatched();
                return null;
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

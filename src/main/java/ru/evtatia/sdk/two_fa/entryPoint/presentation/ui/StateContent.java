/*
 * Box content lambda that emits one layout node and fills it from the UiState:
 * ComposeScreens.loadingContent for LoadingState, and ComposeScreens.errorContent with the state's
 * texts and retry handler for InitialErrorState. The node is created on first insertion and reused
 * afterwards. On each pass its measure policy, composition locals, key hash and modifier are
 * applied.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.kassa.payments.utils.ComposeScreens;

import unnamed.ApplierErrors;
import unnamed.BoxScope;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.ComposeNodeHelper;
import unnamed.StringConcatUtils;

public final class StateContent implements Function3 {

    public final UiState state;

    public StateContent(UiState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left the BoxScope slot bits unset, the scope is compared and the result
        // recorded as 4 (changed) or 2 (same).
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(boxScope) ? 4 : 2;
        }
        // Skips only when the flags read 18 under mask 19: bit 0 clear and the bits of value 2 and
        // 16 set. A changed scope records 4 instead of 2, which forces composition.
        if ((intValue & 19) != 18 || !composer2.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, boxScope);
            // TopStart alignment with minimum constraints not propagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A null applier means the composer cannot build nodes, so throwInvalidApplier is
            // reached instead.
            if (composer2.getApplier() != null) {
                composer2.startReusableNode();
                // On first insertion the node is created from the ComposeUiNode constructor. On
                // later passes the existing node is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when the remembered hash differs,
                // so an unchanged node is not rewritten.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), (Object) Integer.valueOf(compositeKeyHash))) {
                    StringConcatUtils.emitKeyedContent(compositeKeyHash, composer2, compositeKeyHash, keyHashSetter);
                }
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer2, materializedModifier);
                UiState uiState = this.state;
                if (uiState instanceof LoadingState) {
                    composer2.startReplaceGroup(-456688263);
                    ComposeScreens.loadingContent(composer2, 0);
                    composer2.endReplaceGroup();
                } else if (uiState instanceof InitialErrorState) {
                    composer2.startReplaceGroup(-1272362901);
                    InitialErrorState initialErrorState = (InitialErrorState) uiState;
                    ComposeScreens.errorContent(initialErrorState.failureDescription, initialErrorState.actionText, null, initialErrorState.onAction, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-456689822);
                    composer2.endReplaceGroup();
                    // Any other UiState opens and closes an empty group and then reaches
                    // NoWhenBranchFailures.noWhenBranchMatched.
                    NoWhenBranchFailures.noWhenBranchMatched();
                    return null;
                }
                // Closes the node opened by startReusableNode after its content is emitted.
                composer2.endNode();
            } else {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the body of the confirmation screen inside a box node laid out at top start, and picks the
 * content from the current ScreenState. A LoadingState shows the loading screen, an ErrorState
 * shows the error screen built from its fields, and a ContentState goes to contentScreen with the
 * stored resources, input handler and resend callback. Each branch runs in its own replace group
 * with its own key. Switching between states therefore replaces the previous branch's composition
 * instead of reusing its slots.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.utils.UiComponents;

import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoWhenBranchFailures;
import unnamed.KeyHashUpdater;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutScope;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScrollableStateImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StateContainer implements Function3 {
    public final ScreenState state;
    public final ScrollableStateImpl resources;
    public final Function1 inputHandler;
    public final Function0 onResend;

    public StateContainer(ScreenState state, ScrollableStateImpl resources, Function1 inputHandler, Function0 onResend) {
        this.state = state;
        this.resources = resources;
        this.inputHandler = inputHandler;
        this.onResend = onResend;
    }

    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object $composer, Object $changed) {
        LayoutScope $this$BoxWithConstraints2 = (LayoutScope) $this$BoxWithConstraints;
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // If the caller gave no change information for the layout scope, the composer is asked
        // whether the scope changed, and a bit is set accordingly before the skip test. The body
        // runs unless the combined mask says nothing changed and the composer is skipping.
        if (((($changed2 & 6) == 0
                ? $changed2 | ($composer2.changed($this$BoxWithConstraints2) ? 4 : 2)
                : $changed2) & 19) != 18 || !$composer2.getSkipping())
        {
            // The modifier is derived from the layout scope passed in, so the box follows the
            // constraints that scope carries.
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, $this$BoxWithConstraints2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier is rejected with an exception before any node work starts, so no
            // node is ever created without one.
            if ($composer2.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }

            // Whether the box node is new or reused depends on the composer. While inserting, a
            // node is created from the factory; otherwise the existing node from the previous
            // composition is reused.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) $composer2.createNode(nodeFactory);
            else $composer2.useNode();

            // The measure policy and the composition locals are written through
            // ComposeNodeHelper.set, which receives the composer and the value for the current
            // node.
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer2, measurePolicy);
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer2, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer boxedKeyHash = keyHash;
            // The compound key hash is only pushed to the node when the node is being inserted or
            // the remembered value differs from the current hash. A recomposition with an
            // unchanged hash therefore does not write it again.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), boxedKeyHash)) KeyHashUpdater.update(keyHash, $composer2, keyHash, setKeyHash);

            // The modifier is applied after the key hash and before the children, so the children
            // are composed into a node that is already fully configured.
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), $composer2, materializedModifier);
            ScreenState current = state;
            // Each state branch is wrapped in its own replace group with a distinct key. Switching
            // state therefore discards the slots of the old branch rather than trying to match
            // them against the new one.
            if (current instanceof LoadingState) {
                $composer2.startReplaceGroup(-1604920167);
                UiComponents.loadingScreen($composer2, 0);
                $composer2.endReplaceGroup();
            } else if (current instanceof ErrorState) {
                $composer2.startReplaceGroup(1787153739);
                ErrorState it$iv = (ErrorState) current;
                String failureTitle = it$iv.failureTitle;
                // The ErrorState fields are passed in the order the error screen expects:
                // description, action text, title, then callback.
                UiComponents.errorScreen(it$iv.failureDescription, it$iv.actionText, failureTitle, it$iv.onAction, $composer2, 0);
                $composer2.endReplaceGroup();
            } else if (current instanceof ContentState) {
                $composer2.startReplaceGroup(-1604908874);
                ContentState it$iv = (ContentState) current;
                // The stored resources, input handler and resend callback are forwarded unchanged
                // along with the content state.
                BankListScreenKt.contentScreen(resources, it$iv, inputHandler, onResend, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                // Any other ScreenState opens and closes an empty group and then calls
                // unexpectedState. The method returns null here, and endNode is not reached on
                // this path.
                $composer2.startReplaceGroup(-1604921477);
                $composer2.endReplaceGroup();
                NoWhenBranchFailures.unexpectedState();
                return null;
            }

            // Closes the box node opened by startReusableNode, after the chosen branch has emitted
            // its children.
            $composer2.endNode();

        } else $composer2.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}

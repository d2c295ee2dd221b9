/*
 * Scaffold body lambda for the login screen. From the content padding, a Composer and the change
 * flags, it either skips recomposition or emits a column node padded by that padding. Inside the
 * column it places the content for the current view state. An initial state leaves the column
 * empty, and a content state draws AmountFormatterApi.LoginBody with the send and back callbacks.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.AlignmentKey;
import unnamed.Alignments;
import unnamed.ApplierErrors;
import unnamed.Arrangements;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposeNodeHelper;
import unnamed.ContentPadding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalsMap;
import kotlin.TriFunction;
import kotlin.Unit;
import unnamed.WhenBranchErrors;
import unnamed.StringConcatUtils;

public final class LoginScreenContent implements Function3 {
    public final LoginViewState state;
    public final Function1 sendAction;
    public final Function0 backAction;

    public LoginScreenContent(LoginViewState state, Function1 sendAction, Function0 backAction) {
        this.state = state;
        this.sendAction = sendAction;
        this.backAction = backAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentPadding padding = (ContentPadding) o;
        Composer composer = (Composer) o1;
        // When bits 2 and 4 are clear, composer.changed(padding) adds 4 or 2. The value masked with 0x13
        // must equal 18 to skip: 16 with K false gives 18, while 16 with K true gives 20 and
        // draws.
        int changed = ((Number) o2).intValue();
        // Skip the group when the inputs did not change
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // Skipping leaves the content emitted earlier in place.
            composer.skipToGroupEnd();
        } else {
            // Column hosting the login body for the content state
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, padding);
            // Children stack from the top and align to the start edge.
            AlignmentKey.Horizontal start = Alignments.Holder.Start;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.Top, start, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            LocalsMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A missing applier goes to ApplierErrors.throwInvalidApplier. If that call returned,
            // throw null would raise a NullPointerException, so no node is started without an
            // applier.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting. Otherwise the node already at this position
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 keyHashSetter = AuthScreens.setupComposeNode(companion, composer,
                    columnPolicy, composer, currentCompositionLocalMap);
            // The key hash is written only when composer.getInserting() is true or composer.rememberedValue() differs from
            // currentCompositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                        keyHashSetter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
            // The replace group wraps the state branch, so switching states replaces the content
            // under one key.
            composer.startReplaceGroup(-1421177638);
            LoginViewState loginViewState = this.state;
            // An initial state emits nothing but still closes the group and the node.
            if (!(loginViewState instanceof LoginInitialState)) {
                if (!(loginViewState instanceof LoginContentState)) {
                    // Any other LoginViewState goes to WhenBranchErrors.report and returns null
                    // instead of Unit.INSTANCE.
                    WhenBranchErrors.report();
                    return null;
                }
                AmountFormatterApi.LoginBody((LoginContentState) loginViewState, sendAction, backAction, composer, 6);
            }
            // Closing runs in reverse order of opening: the replace group first, then the node.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

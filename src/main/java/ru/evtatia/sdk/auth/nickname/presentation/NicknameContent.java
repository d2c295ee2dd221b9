/*
 * Column-scoped composable lambda that emits one layout node with a center-aligned Box measure
 * policy and places AuthScreens.NicknameForm inside it, passing the captured view model, nickname
 * text and callbacks. It follows the Compose node sequence in order: compute the modifier and
 * policy, start a reusable node, create or reuse it, apply the policy, locals and key hash, set
 * the modifier, emit the form, then end the node. It skips only when the scope is reported
 * unchanged and the composer allows skipping.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.ApplierErrors;
import unnamed.ColumnScope;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class NicknameContent implements Function3 {
    public final NicknameViewModel content;
    public final String nickname;
    public final Function1 onNicknameChange;
    public final Function0 onSubmit;

    public NicknameContent(NicknameViewModel content, String nickname, Function1 onNicknameChange, Function0 onSubmit) {
        this.content = content;
        this.nickname = nickname;
        this.onNicknameChange = onNicknameChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope bodyScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // When changed has neither bit of mask 6 set, composer.changed(bodyScope) adds 4 if the
        // scope differs or 2 if it does not. Skipping needs the 0x13 bits to equal 18. Example:
        // changed 16 with the same scope becomes 18, so it skips. With a new scope it becomes 20,
        // which masks to 16, so it draws.
        if ((((changed & 6) == 0 ? changed | (composer.changed(bodyScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, bodyScope);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // These three values are read before startReusableNode and applied to the node in the
            // setup steps below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion components = ComposeUiNode.Companion;
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // Without composer.getApplier() no layout node can be emitted. The throw only ends the branch
            // for flow analysis.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The create node is used only when composer.getInserting() is true; otherwise composer.useNode() runs
            // instead.
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            // emitKeyedContent receives the returned function below and uses it to store the key
            // hash.
            Function2 setCompositeKeyHash = AuthScreens.setupComposeNode(components, composer, measurePolicy, composer, localMap);
            // Store the key hash only when inserting or when it changed
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The form is emitted between composer.startReusableNode() and composer.endNode(). Moving it past q()
            // changes where it is placed.
            AuthScreens.NicknameForm(content, nickname, onNicknameChange, onSubmit, composer, 0);
            // Closes the node opened by startReusableNode. Each start needs this end, or the
            // composer's node and group nesting is left unbalanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

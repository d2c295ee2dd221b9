/*
 * Column content for the confirmation-help screen: it emits a layout node with a top-arranged
 * column measure policy and fills it only when the state is Content. It follows the runtime's node
 * protocol: start a reusable node, then create or reuse it, set its policy, key hash and modifier,
 * and end the node. Everything between startReusableNode and endNode must stay balanced, or the
 * composer's slot structure breaks.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.Alignment2;
import unnamed.AlignmentKey;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ColumnScope;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class ConfirmationHelpContentLambda implements Function3 {
    public final ContentState state;
    public final Function0 onHelp;

    public ConfirmationHelpContentLambda(ContentState contentState, Function0 function0) {
        this.state = contentState;
        this.onHelp = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        columnScope.getClass();
        // If bits 6 carry no status, the scope is compared: 4 if changed, 2 if not. Skipping then
        // needs the masked value to equal 18. For example, an input of 16 with an unchanged scope
        // gives 18, which skips while the composer is skipping. An input of 0 gives 2 and always
        // composes.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the column's modifier from the receiving ColumnScope.
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, columnScope);
            AlignmentKey.Horizontal horizontal = Alignment2.Companion.horizontal;
            MeasurePolicy rememberStyle = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be attached, so the method stops with an
            // exception instead of emitting.
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is created from the factory. On later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = AuthScreens.setupComposeNode(companion, composer, rememberStyle, composer, compositionContext);
            // Re-applies the composite key hash when the node is new or the stored hash differs
            // from the current one, so an unchanged key costs nothing on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, composed);
            // The replace group wraps the conditional call, so the slot layout stays consistent
            // whether or not content is emitted.
            composer.startReplaceGroup(632507986);
            ContentState contentState = this.state;
            // Any state that is not Content leaves the column empty.
            if (contentState instanceof Content) {
                AuthScreens.ConfirmationHelpContent((Content) contentState, this.onHelp, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode. It must be reached on every
            // non-skipping path.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

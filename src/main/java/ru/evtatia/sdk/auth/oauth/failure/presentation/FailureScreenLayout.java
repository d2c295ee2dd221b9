/*
 * Box content lambda that emits a centre-aligned layout node and draws
 * AuthScreens.oauthFailureScreen inside it with the stored $onAction. invoke first works out from
 * the BoxScope whether its input changed, then either skips the whole group or builds the node. To
 * build it, it creates or reuses the node, applies the measure policy and composition locals,
 * re-emits the compound key when needed and sets the modifier. Only then does it draw the content
 * in a replace group and close the node.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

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

public final class FailureScreenLayout implements Function3 {
    public final FailureState $state;
    public final Function0 $onAction;

    public FailureScreenLayout(FailureState failureState, Function0 function0) {
        this.$state = failureState;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When both bits 2 and 4 are clear, the scope's change state is unknown, so the composer
        // is asked: 4 if the scope changed, 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // For example, flags 16 with an unchanged scope become 18, and 18 & 19 is 18, so the group
        // skips if the composer allows it; a changed scope gives 20, and 20 & 19 is 16, so the
        // content is drawn.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, scope);
            // Content is centred, and the second argument false leaves the box's minimum
            // constraints unchanged for its children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be emitted, so the else branch takes the error
            // path instead.
            if (composer.getApplier() != null) {
                // Emits the box node and applies its measure policy and modifier
                composer.startReusableNode();
                // Inserting means there is no node yet at this spot, so one is built from the
                // constructor factory; otherwise the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 nodeSetter = AuthScreens.setupComposeNode(layoutNodeComponents, composer, measurePolicy, composer, localMap);
                // The key is re-emitted on first insert, or when the remembered value no longer
                // matches the current compound key, so that the node keeps its key current.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                    StringConcatUtils.emitKeyedContent(compositeKey, composer, compositeKey, nodeSetter);
                }
                ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // A fixed group key lets the content inside line up between compositions.
                composer.startReplaceGroup(-622312406);
                // A null $state is reported through NoWhenBranchFailures, and null is returned instead
                // of Unit.INSTANCE.
                if (this.$state == null) {
                    NoWhenBranchFailures.reportError();
                    return null;
                }
                AuthScreens.oauthFailureScreen(this.$onAction, composer, 0);
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose content lambda for a box scope that emits one Box layout node and, inside it, the
 * failure content when the captured state is a FailureViewState. It follows the Compose node
 * order: start a reusable node, create or reuse it, apply the measure policy and composition
 * locals, refresh the compound key hash, set the modifier, emit children in a replace group, then
 * end the node. The retry and support callbacks pass through to the content unchanged.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentPadding;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class FailureBodyComposable implements Function3 {
    public final ViewState content;
    public final Function0 onRetry;
    public final Function0 onSupport;

    public FailureBodyComposable(ViewState viewState, Function0 function0, Function0 function02) {
        this.content = viewState;
        this.onRetry = function0;
        this.onSupport = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding boxScope = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // getClass() throws NullPointerException for a null scope before any composer work starts.
        boxScope.getClass();
        // When bits 1 and 2 are unset, 4 or 2 is added depending on composer.changed(boxScope). Example:
        // flags 0 with K false gives 2, and 2 & 19 is 2, not 18, so the box is drawn.
        if ((((intValue & 6) == 0 ? (composer.changed(boxScope) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.getSkipping()) {
            // Example: flags 16 with changed(boxScope) false become 18, and 18 & 19 = 18, so the
            // call skips when getSkipping() is true; with changed true they become 20, 20 & 19 =
            // 16, and the box is drawn.
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, boxScope);
            // Children align to the top start, and the false argument keeps minimum constraints
            // from being propagated to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeConstructor = ComposeUiNode.Companion;
            nodeConstructor.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no value from composer.getApplier() this branch never completes normally; the throw null
            // after the error call is never reached.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.getInserting() chooses between creating the node from nodeFactory and calling
            // composer.useNode().
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setterNodeConstructor = AuthScreens.setupComposeNode(nodeConstructor, composer, measurePolicy, composer, localMap);
            // The key hash is written when composer.getInserting() is true or the stored value differs from
            // compoundKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                StringConcatUtils.emitKeyedContent(compoundKeyHash, composer, compoundKeyHash, setterNodeConstructor);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The replace group brackets the conditional child so the group structure is the same
            // whether or not content is emitted; for InitViewState the box stays empty.
            composer.startReplaceGroup(2087185638);
            ViewState viewState = this.content;
            if (viewState instanceof FailureViewState) {
                AmountFormatterApi.showFailureContent((FailureViewState) viewState, this.onRetry, this.onSupport, composer, 0);
            }
            composer.endReplaceGroup();
            // endNode closes the node opened by startReusableNode; any path that reaches
            // startReusableNode reaches this call unless a call in between throws.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose content lambda for a box scope that lays out a single Box node and fills it with the
 * screen matching the current state. It builds the modifier from the box scope, creates or reuses
 * the layout node, applies composition locals, key hash and modifier, and then draws the content,
 * success or error screen inside the node before closing it. The four captured callbacks go to the
 * content and error screens, while the success screen takes none.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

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

public final class MainContent implements Function3 {
    public final SuccessScreenState2 $state;
    /**
     * $onLoaded and $onRetry feed the content screen, and $onError and $onDone feed the error
     * screen, in that argument order.
     */
    public final Function0 $onDone;
    public final Function0 $onError;
    public final Function0 $onLoaded;
    public final Function0 $onRetry;

    public MainContent(SuccessScreenState2 state, Function0 onLoaded, Function0 onRetry, Function0 onError, Function0 onDone) {
        this.$state = state;
        this.$onLoaded = onLoaded;
        this.$onRetry = onRetry;
        this.$onError = onError;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If bits 2 and 4 are both clear, 4 or 2 is added first depending on composer.changed(boxScope).
        // Skipping is possible only when the result masked with 19 equals 18; for example, 2 | 16
        // = 18.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier depends on the box scope received as the first argument;
            // Modifier.Companion is the empty starting point it is built on.
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, boxScope).then(androidx.compose.foundation.layout.h.c);
            SuccessScreenState2 state = this.$state;
            Function0 onLoaded = this.$onLoaded;
            Function0 onRetry = this.$onRetry;
            Function0 onError = this.$onError;
            Function0 onDone = this.$onDone;
            MeasurePolicy boxScopeInstance = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // These three values are read before startReusableNode and applied to the node after
            // it is created or reused.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // Layout continues only when composer.getApplier() is non-null.
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // startReusableNode must precede createNode or useNode, and the endNode call at the
            // end closes the node only after its child screen is emitted.
            composer.startReusableNode();
            // While inserting, the node is built from the constructor obtained above; otherwise
            // the existing node is reused as is.
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            // The Function2 returned here is handed to emitKeyedContent below whenever the key
            // hash has to be written.
            Function2 setCompositeKeyHash2 = AuthScreens.setupComposeNode(layoutNodeComponents, composer, boxScopeInstance, composer, compositionContext);
            // The composite key hash is written when composer.getInserting() is true or when the stored value
            // differs from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash2);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // ContentState is tested first, so a state matching more than one of these types takes
            // the content branch; each branch wraps its screen in its own replace group.
            if (state instanceof ContentState) {
                composer.startReplaceGroup(-208524882);
                AmountFormatterApi.contentScreen((ContentState) state, onLoaded, onRetry, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof SuccessScreenState) {
                composer.startReplaceGroup(-208518359);
                AmountFormatterApi.successScreen(composer, 6);
                composer.endReplaceGroup();
            } else if (state instanceof ErrorState) {
                composer.startReplaceGroup(-208515897);
                AmountFormatterApi.errorScreen((ErrorState) state, onError, onDone, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An unmatched state still opens and closes a replace group before being reported.
                composer.startReplaceGroup(-208526826);
                composer.endReplaceGroup();
                NoWhenBranchFailures.report();
                return null;
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

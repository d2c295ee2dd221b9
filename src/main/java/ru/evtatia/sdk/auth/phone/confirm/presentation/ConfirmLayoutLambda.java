/*
 * Supplies the body of a padded layout. Given the padding, a composer and a flag word, it either
 * skips or emits one layout node with a top-start box measure policy and draws the confirmation
 * form inside it. The stored PhoneConfirmState decides what the node holds; the form state,
 * process type and three callbacks are only passed on to phoneConfirmContent. Node emission runs
 * in a fixed order: start the node, create or reuse it, set it up, key it, set its modifier, then
 * fill and close it.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.ApplierChecks;
import unnamed.ComposeNodeHelper;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutMeasurePolicy;
import unnamed.LocalValuesMap;
import unnamed.ScaffoldPadding;
import unnamed.ScrollableStateImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class ConfirmLayoutLambda implements Function3 {
    public final PhoneConfirmState contentState;
    public final ScrollableStateImpl formState;
    public final ProcessType processType;
    public final Function1 onCodeInput;
    public final Function0 onResendClick;
    public final Function0 onForgotClick;

    public ConfirmLayoutLambda(PhoneConfirmState contentState, ScrollableStateImpl formState, ProcessType processType, Function1 onCodeInput, Function0 onResendClick, Function0 onForgotClick) {
        this.contentState = contentState;
        this.formState = formState;
        this.processType = processType;
        this.onCodeInput = onCodeInput;
        this.onResendClick = onResendClick;
        this.onForgotClick = onForgotClick;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ScaffoldPadding padding = (ScaffoldPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A null padding fails here with a NullPointerException, before any composer work starts.
        padding.getClass();
        // Worked through: with flags 16 and unchanged padding, the padding slot gets 2, and 18 &
        // 0x13 is 18, so a skipping composer jumps to the group end. With changed padding the
        // value is 20, and 20 & 0x13 is 16, so the node is emitted. Flags that already have bits
        // set in mask 6 are used as given.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, padding);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            LocalValuesMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeComponents = ComposeUiNode.Companion;
            nodeComponents.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                // This line runs only if invalidApplier returns. The node calls below need an
                // applier.
                throw null;
            }
            composer.startReusableNode();
            // A new node is built on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setter = AuthScreens.setupComposeNode(nodeComponents, composer, measurePolicy, composer, localValues);
            // The keyed content is emitted on insertion, or when the remembered value no longer
            // equals the compound key hash. At an unchanged position this step is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            Function2 updater = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(updater, composer, modifier1);
            composer.startReplaceGroup(-1104785073);
            PhoneConfirmState state = this.contentState;
            // Only the content state draws the form; the other state leaves the box empty.
            if (!(state instanceof NoContent)) {
                // Any PhoneConfirmState other than NoContent and Content is reported, and null is
                // returned instead of Unit.INSTANCE.
                if (!(state instanceof Content)) {
                    NoWhenBranchFailures.report();
                    return null;
                }
                Content content = (Content) state;
                // A flag word of 0 passes no change information from this lambda to the content
                // call.
                PhoneConfirmScreenKt.phoneConfirmContent(formState, content, processType, onCodeInput, onResendClick, onForgotClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoWhenBranchFailures;
import unnamed.InnerPadding;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ThreeArgFunction;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class PassportStateContent implements Function3 {
    public final PassportState state;
    public final List items;
    public final Function0 onRetry;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onHelp;
    public final Function2 footer;
    /**
     * Handler used only by the ErrorState branch; onRetry and the other handlers go to the content
     * screen.
     */
    public final Function0 onErrorClick;

    public PassportStateContent(PassportState state, List items, Function0 onRetry, Function0 onSubmit, Function0 onCancel, Function0 onHelp, Function2 footer, Function0 onErrorClick) {
        this.state = state;
        this.items = items;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onHelp = onHelp;
        this.footer = footer;
        this.onErrorClick = onErrorClick;
    }

    @Override
    public final Object invoke(Object padding, Object composerObject, Object changedObject) {
        InnerPadding innerPadding = (InnerPadding) padding;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Same flag test as the header: with bits 1 and 2 clear, 4 or 2 is added depending on
        // composer.changed(innerPadding). Only a masked value of 18 lets composer.getSkipping() decide the short
        // path.
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The inner padding from the scaffold becomes the box modifier through layout.f.c.
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, innerPadding);
            // Centre alignment places the single child in the middle of the padded area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash and the locals are read before the node starts, because the node
            // setters below need them.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier, composition aborts through ApplierErrors before
            // startReusableNode runs.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the layout node; later passes reuse it with useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setter = AuthScreens.setupComposeNode(layoutNodeComponents, composer, measurePolicy, composer, currentCompositionContext);
            // This avoids rewriting the key hash on recompositions where the remembered value
            // still matches it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                StringConcatUtils.emitKeyedContent(compoundKeyHash, composer, compoundKeyHash, setter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            PassportState passportState = this.state;
            // Each state gets its own replace group key, so switching between empty, content and
            // error swaps the group instead of patching the old one.
            if (passportState instanceof EmptyState) {
                composer.startReplaceGroup(-360233406);
                // Flags of 0 here: the divider, the screen and the button receive no changed bits
                // from this scope.
                AuthScreens.bottomDivider(composer, 0);
                composer.endReplaceGroup();
            } else if (passportState instanceof ContentState) {
                composer.startReplaceGroup(-360230816);
                // The instanceof check guarantees this cast; the footer and the handlers are
                // passed exactly as captured.
                AuthScreens.PassportSocialAccountsScreen((ContentState) passportState, this.items, this.onRetry, this.onSubmit, this.onCancel, this.onHelp, this.footer, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any other PassportState subtype is reported and returns null instead of
                // Unit, skipping composer.endNode() below.
                if (!(passportState instanceof ErrorState)) {
                    composer.startReplaceGroup(-360234915);
                    composer.endReplaceGroup();
                    NoWhenBranchFailures.reportUnreachable();
                    return null;
                }
                composer.startReplaceGroup(-360216732);
                // The error's failure is passed first and onErrorClick second.
                AuthScreens.tryAgainButton(((ErrorState) passportState).failure, this.onErrorClick, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the box node for the empty, content and error states.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

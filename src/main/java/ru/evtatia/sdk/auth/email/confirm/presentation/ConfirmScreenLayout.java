/*
 * Body of a BoxWithConstraints on the confirm screen. It emits one Box node whose modifier is
 * built from the constraints scope, and inside it draws ConfirmLayout when the state is
 * ConfirmContent. A Loading state leaves the box empty, and any other state is reported through
 * NoWhenBranchFailures. The node is created or reused by hand in the order the composer needs:
 * start a reusable node, create or use it, set the measure policy and locals, write the key hash,
 * set the modifier, then open a replace group for the content and close the group and the node.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.kassa.payments.api.CompositeKeyUpdater;

import unnamed.ApplierErrors;
import unnamed.ComposeNodeHelper;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutPolicy;
import unnamed.LayoutScope;
import unnamed.LocalValuesMap;
import kotlin.jvm.TriFunction;
import kotlin.Unit;

public final class ConfirmScreenLayout implements Function3 {
    public final ScreenState state;
    public final boolean isInteractive;
    public final RemoteConfig remoteConfig;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final Function0 onResend;
    public final Function1 onEmailChanged;
    public final Function1 onCodeChanged;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onHelp;

    public ConfirmScreenLayout(ScreenState state, boolean isInteractive, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 onResend, Function1 onEmailChanged, Function1 onCodeChanged, Function0 onBack, Function0 onConfirm, Function0 onHelp) {
        this.state = state;
        this.isInteractive = isInteractive;
        this.remoteConfig = remoteConfig;
        this.processType = processType;
        this.productType = productType;
        this.onResend = onResend;
        this.onEmailChanged = onEmailChanged;
        this.onCodeChanged = onCodeChanged;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onHelp = onHelp;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope $this$BoxWithConstraints = (LayoutScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // getClass throws NullPointerException on a null scope before any flags are computed.
        $this$BoxWithConstraints.getClass();
        // When bits 1 and 2 of changed are both clear, they are filled from $composer.changed(scope): 4
        // if it returns true, 2 if false.
        int scopeFlags = changed & 6;
        // Example: changed = 16 with K false gives 18, and 18 & 19 = 18, so drawing depends on
        // $composer.getSkipping(). With K true it gives 20, and 20 & 19 = 16, so the box is always drawn.
        if (((scopeFlags == 0 ? changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : changed) & 19) != 18 || !$composer.getSkipping()) {
            Modifier paddedModifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, $this$BoxWithConstraints);
            // Children are aligned to the top start, and false asks BoxKt not to propagate minimum
            // constraints to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The hash, the locals and the materialized modifier are all read at this position,
            // before the node is started, so they describe this point in the composition.
            int compositeKeyHash = $composer.getCompoundKeyHash();
            LocalValuesMap localValues = $composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion components = ComposeUiNode.Companion;
            components.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the box node that hosts the screen content
            if ($composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // startReusableNode must precede createNode or useNode, and it is matched by endNode
            // at the end of this branch.
            $composer.startReusableNode();
            // While inserting, a new node is made from the constructor; on recomposition the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Applies the measure policy and composition locals to the node and returns a
            // Function2 that is handed to CompositeKeyUpdater.update below.
            Function2 keyHashSetter = AuthScreens.setupComposeNode(components, $composer, measurePolicy, $composer, localValues);
            // The key hash is written when $composer.getInserting() is true or the stored w() value differs.
            // An equal stored value is left untouched.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeyUpdater.update(compositeKeyHash, $composer, compositeKeyHash, keyHashSetter);
            }
            // The modifier is set last, after the key hash, and is applied on both inserting and
            // recomposing passes.
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), $composer, composedModifier);
            // The state branch sits in its own replace group, so switching between Loading and
            // ConfirmContent replaces that part of the tree.
            $composer.startReplaceGroup(781997318);
            ScreenState state = this.state;
            // Loading falls straight through to closing the group, which leaves the box empty.
            if (!(state instanceof Loading)) {
                if (!(state instanceof ConfirmContent)) {
                    // Any state other than Loading or ConfirmContent is reported, and the method
                    // returns null instead of Unit.INSTANCE.
                    NoWhenBranchFailures.report();
                    return null;
                }
                // Flags of 0 and 0 are passed, so ConfirmLayout gets no change information from
                // this caller.
                EmailConfirmScreenKt.ConfirmLayout((ConfirmContent) state, this.isInteractive, this.remoteConfig, this.processType, this.productType, this.onResend, this.onEmailChanged, this.onCodeChanged, this.onBack, this.onConfirm, this.onHelp, $composer, 0, 0);
            }
            // The group and the node are closed in the reverse order of opening.
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

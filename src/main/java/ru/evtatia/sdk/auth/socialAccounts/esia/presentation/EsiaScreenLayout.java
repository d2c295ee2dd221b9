package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;


import unnamed.ApplierErrors;
import unnamed.Arrangement2;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutScope;
import unnamed.NodeSetter;
import kotlin.Unit;
import unnamed.StringConcatUtils;
import ru.fp.sdk.corext.AuthScreens;

public final class EsiaScreenLayout implements Function3 {
    public final EsiaState state;
    public final Function0 onClose;

    public EsiaScreenLayout(EsiaState state, Function0 onClose) {
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int param = ((Number) changedArg).intValue();
        scope.getClass();
        // If bits 2 and 4 are both clear, one of them is filled in from composer.changed(scope): 4 when
        // it returns true, 2 when it returns false.
        if ((param & 6) == 0) {
            param |= composer.changed(scope) ? 4 : 2;
        }

        // For example, changed 16 with composer.changed(scope) false becomes 18 and may skip drawing.
        // Changed 0 becomes 2 or 4 and always draws.
        if ((param & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, scope)
                    .then(androidx.compose.foundation.layout.h.c);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement2.Top, Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier is checked before the node is started. The throw keeps this branch from
            // falling through into node setup.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            // composer.startReusableNode() here and composer.endNode() at the end enclose the node setup and its
            // children.
            composer.startReusableNode();
            // The constructor is used only on the composer.getInserting() branch; otherwise composer.useNode() is
            // called.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2 setter = AuthScreens.setupComposeNode(companion, composer, measurePolicy, composer, localMap);
            // Refresh the node's key hash when inserting or when it changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setter);
            }

            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The ProgressState check runs between composer.L and composer.F, and both calls
            // happen whether or not progress is drawn.
            composer.startReplaceGroup(-171341334);
            // Only ProgressState draws anything inside the column; other states leave it empty.
            if (this.state instanceof ProgressState) {
                ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.ProgressContent(this.onClose, composer, 0);
            }

            composer.endReplaceGroup();
            composer.endNode();
        }

        return Unit.INSTANCE;
    }
}

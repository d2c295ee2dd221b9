package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ColumnLayout;
import unnamed.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;
import unnamed.ComposeNodeHelper;

/**
 * column content of the aux token screen; it picks one of three renderers from the captured state
 */
public final class AuxTokenIssueBody implements Function3 {
    public final /* synthetic */ AuxTokenIssueState $state;
    public final /* synthetic */ Function0 $onRetry;
    public final /* synthetic */ Function0 $onCancel;
    public final /* synthetic */ Function0 $onClose;

    public AuxTokenIssueBody(AuxTokenIssueState auxTokenIssueState, Function0 function0, Function0 function02, Function0 function03) {
        this.$state = auxTokenIssueState;
        this.$onRetry = function0;
        this.$onCancel = function02;
        this.$onClose = function03;
    }

    @Override // Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // worked flags: 16 with composer.changed(columnScope) false becomes 18 and may skip; with K true
        // it becomes 20, masked to 16, so the column renders; caller-set bits 1 or 2 are kept as
        // given
        int intValue = ((Number) obj3).intValue();
        // adds the "changed" bits for the first argument when the caller did not provide them
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.f.c(Modifier.Companion, columnScope)
                    .then(androidx.compose.foundation.layout.h.c);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // when composer.getApplier() is null, ApplierErrors.invalidApplier is called and the throw
            // follows, so no node is created
            if (composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // exactly one of composer.D with the node constructor or composer.useNode() follows
            // composer.startReusableNode(), chosen by composer.getInserting()
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setter = AuthScreens.setupComposeNode(companion, composer, measurePolicy, composer, m);
            // the composite key hash is written only when composer.getInserting() is true or composer.rememberedValue()
            // differs from it
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            AuxTokenIssueState auxTokenIssueState = this.$state;
            // Content gets retry and cancel, loading gets no callbacks, and the error state gets
            // only onClose
            if (auxTokenIssueState instanceof Content) {
                composer.startReplaceGroup(219492396);
                AmountFormatterApi.showContent((Content) auxTokenIssueState, this.$onRetry, this.$onCancel, composer, 6);
                composer.endReplaceGroup();
            } else if (auxTokenIssueState instanceof AuxTokenIssueLoading) {
                composer.startReplaceGroup(219498540);
                AmountFormatterApi.showLoading(composer, 0);
                composer.endReplaceGroup();
            } else {
                // an unknown state still gets its own L/F pair, then is reported, and the method
                // returns null instead of Unit
                if (!(auxTokenIssueState instanceof AuxTokenError)) {
                    composer.startReplaceGroup(219490584);
                    composer.endReplaceGroup();
                    NoWhenBranchFailures.report();
                    return null;
                }
                composer.startReplaceGroup(219500707);
                AmountFormatterApi.showError((AuxTokenError) auxTokenIssueState, this.$onClose, composer, 0);
                composer.endReplaceGroup();
            }
            // reached by all three known states
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

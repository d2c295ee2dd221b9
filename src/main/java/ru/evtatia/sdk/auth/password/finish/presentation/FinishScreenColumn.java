package ru.evtatia.sdk.auth.password.finish.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.AlignmentKey;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ColumnLayout;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScaffoldPadding;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;
import unnamed.ComposeNodeHelper;

/**
 * Represents the main content of the finish screen.
 * It lays out a column and shows the content for the current state of the finish screen;
 * nothing is shown in the loading state.
 *
 * @property state The current state of the finish screen.
 * @property onClose The callback to close the finish screen.
 */
public final class FinishScreenColumn implements Function3 {
    public final FinishState state;
    public final Function0 onClose;

    public FinishScreenColumn(FinishState finishState, Function0 function0) {
        this.state = finishState;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldPadding padding = (ScaffoldPadding) obj;
        Composer composer = (Composer) obj2;
        int i = 2;
        int intValue = ((Number) obj3).intValue();
        // A null padding throws NullPointerException here.
        padding.getClass();
        // A padding slot left at zero is set to 4 when composer.changed(padding) returns true and to 2
        // otherwise.
        if ((intValue & 6) == 0) {
            if (composer.changed(padding)) {
                i = 4;
            }
            intValue |= i;
        }
        // The body is skipped only when (flags & 19) equals 18 and composer.getSkipping() returns true. For
        // example, 18 can skip, while 20 gives 16 and always draws.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, padding);
        Alignment.Horizontal horizontalAlignment = AlignmentKey.values.horizontal;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
        int hashCode = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion components = ComposeUiNode.Companion;
        components.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // An applier is required before the node starts; without one this throws before
        // composer.startReusableNode() is reached.
        if (composer.getApplier() == null) {
            ApplierErrors.throwInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setter = AuthScreens.setupComposeNode(components, composer, measurePolicy, composer, localMap);
        // The node is updated on a new node or when the stored value differs from this position's
        // hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
            StringConcatUtils.emitKeyedContent(hashCode, composer, hashCode, setter);
        }
        ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
        composer.startReplaceGroup(1219329671);
        FinishState finishState = this.state;
        // The content state draws the finish content, and the loading state leaves the column
        // empty. Any other FinishState is reported as unexpected.
        if (finishState instanceof FinishContentState) {
            AuthScreens.passwordFinishContent(this.onClose, composer, 6);
        } else if (!(finishState instanceof FinishLoadingState)) {
            NoWhenBranchFailures.reportUnexpectedState();
            return null;
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }
}

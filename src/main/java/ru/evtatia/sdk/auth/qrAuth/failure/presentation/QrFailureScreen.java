/*
 * Composable slot lambda for the QR failure screen. It emits a layout node with a column measure
 * policy, and inside it a second node with a centered box policy. The inner node holds an
 * empty-state view with a close icon, a title and a subtitle chosen from the session's failure,
 * and a rescan button that runs onRetry. The two nodes are opened in order and closed in reverse
 * by the two endNode calls at the end.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure;

import androidx.compose.foundation.layout.Arrangement;
import unnamed.ApplierErrors;
import unnamed.BoxPolicies;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentScope;
import unnamed.EmptyStateLargeViewKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class QrFailureScreen implements Function3 {
    public final SessionHolder viewModel;
    public final Function0 onRetry;

    public QrFailureScreen(SessionHolder sessionHolder, Function0 function0) {
        this.viewModel = sessionHolder;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        contentScope.getClass();
        // If bits 1 and 2 of the flags are clear, a change bit for contentScope is added: 4 if
        // changed, 2 if not. Drawing is skipped only when the result masked with 19 equals 18 and
        // the composer is skipping. With flags 16 and an unchanged scope: 16 | 2 = 18, so it
        // skips. With a changed scope: 20 & 19 = 16, so it redraws.
        if ((((intValue & 6) == 0 ? (composer.changed(contentScope) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same base modifier is used again for the inner box, where it is used without
            // contentScope.
            Modifier fillElement = androidx.compose.foundation.layout.h.c;
            Modifier modifier = androidx.compose.foundation.layout.f.c(fillElement, contentScope);
            // The outer node measures children as a column, placed from the top and aligned to the
            // start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash and local map are taken before the node starts. They are the values
            // written into that node during setup.
            int compositeKeyHash$iv$iv$iv = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext$iv$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv$iv = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion layoutNodeComponents1 = ComposeUiNode.Companion;
            layoutNodeComponents1.getClass();
            Function0 constructor$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier, so this path always ends in an exception.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            // Every startReusableNode here must be matched by an endNode. The outer node is closed
            // by the last endNode call.
            composer.startReusableNode();
            // A node is created only on first insertion; on later compositions the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor$iv$iv$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setCompositeKeyHash$iv$iv$iv = AuthScreens.setupComposeNode(layoutNodeComponents1, composer, columnMeasurePolicy, composer, compositionContext$iv$iv$iv);
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids a redundant write on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv$iv$iv)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash$iv$iv$iv, composer, compositeKeyHash$iv$iv$iv, setCompositeKeyHash$iv$iv$iv);
            }
            // The modifier is applied after the measure policy and key hash are set up. The same
            // setter is used again for the inner node.
            NodeUpdater setModifier$iv$iv$iv = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(setModifier$iv$iv$iv, composer, modifier$iv$iv$iv);
            // The inner node uses a box policy with centered alignment.
            MeasurePolicy measurePolicy$iv = BoxPolicies.selectPolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash$iv$iv$iv2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext$iv$iv$iv2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv$iv2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // The constructor taken for the outer node is reused, so both nodes come from the
                // same ComposeUiNode factory.
                composer.createNode(constructor$iv$iv$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setCompositeKeyHash$iv$iv$iv2 = AuthScreens.setupComposeNode(layoutNodeComponents1, composer, measurePolicy$iv, composer, compositionContext$iv$iv$iv2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash$iv$iv$iv2)) {
                StringConcatUtils.emitKeyedContent(compositeKeyHash$iv$iv$iv2, composer, compositeKeyHash$iv$iv$iv2, setCompositeKeyHash$iv$iv$iv2);
            }
            ComposeNodeHelper.set(setModifier$iv$iv$iv, composer, modifier$iv$iv$iv2);

            String title;
            String subtitle;
            SessionHolder sessionHolder2 = viewModel;
            Failure titleFailure = sessionHolder2.failure;
            // Each branch reads its string inside its own keyed replace group. If the failure kind
            // changes between compositions, the slots of the old branch are then replaced rather
            // than misread.
            composer.startReplaceGroup(-1635714163);
            Failure titleFailure2 = titleFailure;
            // Title choice: no failure gives the canceled title, a RulesViolationFailure gives the
            // time-out title, and any other failure gives the generic fail title.
            if (titleFailure2 == null) {
                composer.startReplaceGroup(-517451776);
                title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_failure_title_canceled, composer, 0);
                composer.endReplaceGroup();
            } else if (titleFailure2 instanceof RulesViolationFailure) {
                composer.startReplaceGroup(-517448960);
                title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_failure_title_time_out, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-517446788);
                title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_failure_title_fail, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();

            String rescanButtonTitle = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_failure_rescan, composer, 0);
            SessionHolder sessionHolder5 = sessionHolder2;
            // The failure is read from the session holder again here, so the subtitle uses the
            // same field as the title.
            Failure subtitleFailure = sessionHolder5.failure;
            composer.startReplaceGroup(1540503365);
            Failure subtitleFailure2 = subtitleFailure;
            // Subtitle choice: no failure and RulesViolationFailure both give the refresh
            // subtitle; any other failure gives the fail subtitle.
            if (subtitleFailure2 == null) {
                composer.startReplaceGroup(-1873074944);
                subtitle = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_failure_subtitle_refresh, composer, 0);
                composer.endReplaceGroup();
            } else if (subtitleFailure2 instanceof RulesViolationFailure) {
                composer.startReplaceGroup(-1873072064);
                subtitle = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_failure_subtitle_refresh, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1873069827);
                subtitle = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_failure_subtitle_fail, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Function0 onRetry2 = onRetry;
            // The empty-state view gets the close icon, the chosen title and subtitle, the rescan
            // button label, and onRetry as the button action.
            EmptyStateLargeViewKt.EmptyStateLargeViewWithDefaults(null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), title, subtitle, rescanButtonTitle, false, false, onRetry2, composer, 0, 97);
            // This closes the inner box node, and the next call closes the outer column, in the
            // reverse of their start order.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

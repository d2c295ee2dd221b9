/*
 * Lays out the QR success body inside a scaffold. An outer column padded by the scaffold padding
 * holds an inner column that takes the spare height and shows an icon, a title and a subtitle.
 * Below it sits a primary OK button. Each column is built with raw node calls: startReusableNode,
 * then create or reuse the node, then set measure policy, locals and modifier, and it is closed by
 * endNode in reverse order. The subtitle comes from the config when it has one, otherwise from a
 * resource, and the button runs the stored callback.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.QrAuthConfig;

import unnamed.AlignmentKey;
import unnamed.Applier;
import unnamed.AppThemeProvider;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentPadding;
import unnamed.Dimens;
import unnamed.EmptyStateLargeViewKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TextComposables;
import unnamed.ThemeLocal;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.StringConcatUtils;

public final class SuccessLayout implements Function3 {
    public final Function0 onOkClick;
    public final QrAuthConfig config;

    public SuccessLayout(Function0 function0, QrAuthConfig qrAuthConfig){
        this.onOkClick = function0;
        this.config = qrAuthConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller left the padding bits unset, they are filled in with 4 if the padding
        // changed and 2 if not. Flags of 16 with unchanged padding give 18, and 18 masked with 19
        // is 18, so a skipping composer skips. If the padding changed the result is 20, which
        // masks to 16, and the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(contentPadding) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same modifier is the base of the outer column and is also handed to the empty
            // state view below.
            Modifier fillElement = androidx.compose.foundation.layout.h.c;
            Modifier paddedModifier = PaddingKt.padding(fillElement, contentPadding);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            AlignmentKey.Horizontal alignment = Alignment.Companion.getStart();
            // Both columns reuse this top arrangement with start alignment, so children stack from
            // the top at the start edge.
            MeasurePolicy columnmeasurepolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            // The hash identifies this position in the composition. It is compared below with the
            // remembered value to decide whether the key data is emitted again.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            layoutNodeComponents.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Applier applier = composer.getApplier();
            String authQrSuccessSubtitle = null;
            // With no applier, composition stops here: the branch always ends in a throw, so the
            // node calls below never run without an applier.
            if (applier == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new layout node comes from the factory. On recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 compositeSerializer = AuthScreens.setupComposeNode(layoutNodeComponents, composer, columnmeasurepolicy, composer, localMap);
            // Key data is emitted on insertion or when the remembered hash differs from the
            // current one. An unchanged position skips this step.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                StringConcatUtils.emitKeyedContent(compoundKeyHash, composer, compoundKeyHash, compositeSerializer);
            }
            Function2 nodeUpdater = ComposeUiNode.Companion.getSetModifier();
            // Attaches the padded, materialized modifier to the outer column's node once that node
            // exists.
            ComposeNodeHelper.set(nodeUpdater, composer, materialized);
            // Weight 1 with fill set makes the inner column take all height left after the button,
            // which keeps the button at the bottom.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnmeasurepolicy2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weightElement);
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
            Function2 compositeSerializer2 = AuthScreens.setupComposeNode(layoutNodeComponents, composer, columnmeasurepolicy2, composer, localMap2);
            // Same insert-or-changed-hash check as the outer column, using the inner column's own
            // hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                StringConcatUtils.emitKeyedContent(compoundKeyHash2, composer, compoundKeyHash2, compositeSerializer2);
            }
            ComposeNodeHelper.set(nodeUpdater, composer, materialized2);
            String title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_success_title, composer, 0);
            QrAuthConfig qrAuthConfig = this.config;
            // A null config, or a config whose subtitle is null, leaves the subtitle null, so the
            // resource text is used below.
            if (qrAuthConfig != null) {
                authQrSuccessSubtitle = qrAuthConfig.getAuthQrSuccessSubtitle();
            }
            // The replace group wraps the conditional resource lookup, so the slot table stays
            // aligned whether or not stringResource is called.
            composer.startReplaceGroup(-1102683362);
            String subtitle = authQrSuccessSubtitle == null ? StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_success_subtitle, composer, 0) : authQrSuccessSubtitle;
            composer.endReplaceGroup();
            // Shows the apply icon with the title and subtitle, using the same base modifier as
            // the outer column.
            EmptyStateLargeViewKt.EmptyStateLargeViewWithDefaults(fillElement, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_apply_m, composer, 0), title, subtitle, null, false, false, null, composer, 6, 240);
            // Closes the inner column, so the button that follows becomes a child of the outer
            // column.
            composer.endNode();
            Modifier buttonFill = androidx.compose.foundation.layout.h.a_6;
            composer.startReplaceGroup(-943981937);
            // Each consume of the theme local sits in its own replace group with the same key.
            // Calling getClass on the result fails at once if the local yields null.
            ThemeLocal densityLocal = AppThemeProvider.localDensity;
            Dimens dimens = (Dimens) composer.consume(densityLocal);
            composer.endReplaceGroup();
            dimens.getClass();
            composer.startReplaceGroup(-943981937);
            Dimens dimens2 = (Dimens) composer.consume(densityLocal);
            composer.endReplaceGroup();
            dimens2.getClass();
            composer.startReplaceGroup(-943981937);
            Dimens dimens3 = (Dimens) composer.consume(densityLocal);
            composer.endReplaceGroup();
            dimens3.getClass();
            // Gives the button 16 dp of padding at start, end and bottom, and none on top.
            Modifier buttonModifier = PaddingKt.padding$default(buttonFill, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            // The label comes from a string resource, and taps run the callback stored at
            // construction.
            TextComposables.primaryButton(StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_qr_success_ok, composer, 0), buttonModifier, false, false, this.onOkClick, composer, 0, 12);
            // Closes the outer column, matching the first startReusableNode in this branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

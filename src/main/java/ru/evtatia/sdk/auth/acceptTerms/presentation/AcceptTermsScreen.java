/*
 * Composable body of the accept-terms screen, invoked with a ContentPadding, the Composer and
 * changed flags. It lays out an outer column built from that padding. Inside it, a weighted,
 * scrollable column holds the title, the rich-text description and, when the config reports a
 * partner cards SDK version, a version caption; the action label sits below that column. Texts
 * come from remoteConfig, with an empty string whenever remoteConfig or the value is null. The
 * label receives state.loading and onAction.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;

import unnamed.ComposeStyleCache;
import unnamed.TextStyleSet;
import unnamed.ComposeScreen;
import unnamed.ApplierErrors;
import unnamed.ColumnPolicy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ArrangementHolder;
import unnamed.ArrangementSpec;
import unnamed.TextComposables;
import unnamed.LocalValuesMap;
import kotlin.Unit;
import unnamed.AlignmentKey;
import unnamed.WindowInsetsHelper2;
import unnamed.ComposeNodeHelper;
import unnamed.ContentPadding;
import kotlin.jvm.functions.Function3;
import unnamed.AppThemeAccessor;
import unnamed.ButtonsKt2;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.StringConcatUtils;

public final class AcceptTermsScreen implements Function3 {

    public final Config config;
    public final Function0 onAction;
    /**
     * May be null, in which case every configured text falls back to an empty string.
     */
    public final RemoteConfig remoteConfig;
    public final ContentState state;

    public AcceptTermsScreen(RemoteConfig remoteConfig, ContentState contentState, Function0 function0, Config config) {
        this.remoteConfig = remoteConfig;
        this.state = contentState;
        this.onAction = function0;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding columnScope = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        RemoteConfig remoteConfig = this.remoteConfig;
        Config config = this.config;
        int i = intValue;
        // Bits 1–2 are filled from composer.changed(columnScope) when the caller left them clear. For
        // example, 0 becomes 4 when it returns true and 2 otherwise.
        if ((intValue & 6) == 0) {
            if (composer.changed(columnScope)) {
                i = intValue | 4;
            } else {
                i = intValue | 2;
            }
        }
        // Skips only when bits 1 and 4 are set, bit 0 is clear and the composer is skipping. For
        // example, i = 18 skips to the group end, while i = 20 (columnScope changed, bit 4 set)
        // gives 20 & 19 = 16, so the whole layout is emitted again.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion emptyModifierAccessor = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, columnScope);
            ArrangementSpec arrangementSpec = ArrangementHolder.top;
            AlignmentKey.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Measure policy for the outer column, obtained from ComposeStyleCache with
            // ArrangementHolder.top and start alignment.
            ColumnPolicy columnScrollFlowRow = ComposeStyleCache.rememberStyle(arrangementSpec, horizontalAlignment, composer, 0);
            // The compound key hash and the local map are read before the node starts, because the
            // node setup and the keyed content below use them.
            int i2 = composer.getCompoundKeyHash();
            LocalValuesMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier verticalAlignment = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion flexHostRow = ComposeUiNode.Companion;
            Function0 createColumnNode = ComposeUiNode.Companion.getConstructor();
            // A null composer.getApplier() aborts through ApplierErrors before any column node is created.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While the composer is inserting, a new node is created from the ComposeUiNode
            // constructor; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(createColumnNode);
            } else {
                composer.useNode();
            }
            Function2 nodeUpdateOf = AuthScreens.setupComposeNode(flexHostRow, composer, columnScrollFlowRow, composer, compositionContext);
            // Keyed content is emitted on insertion or when the remembered value differs from the
            // current compound key hash; otherwise this step is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                StringConcatUtils.emitKeyedContent(i2, composer, i2, nodeUpdateOf);
            }
            Function2 flexFlowColumn = ComposeUiNode.Companion.getSetModifier();
            // Applies the modifier materialized from the columnScope-based modifier to the outer
            // column.
            ComposeNodeHelper.set(flexFlowColumn, composer, verticalAlignment);
            // LayoutWeightElement(1.0f, true) gives the inner column all the height the outer
            // column leaves after the action label; this is combined with the remembered scroll
            // state through WindowInsetsHelper2.scrollable.
            Modifier margin = WindowInsetsHelper2.scrollable(new LayoutWeightElement(1.0f, true), WindowInsetsHelper2.rememberScroll(composer));
            ColumnPolicy keepAllTokensJoin = ComposeStyleCache.rememberStyle(arrangementSpec, horizontalAlignment, composer, 0);
            int i3 = composer.getCompoundKeyHash();
            LocalValuesMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier marginBottom = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, margin);
            // The inner column repeats the applier check, node creation or reuse, and
            // keyed-content step of the outer one.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createColumnNode);
            } else {
                composer.useNode();
            }
            Function2 marginVertical = AuthScreens.setupComposeNode(flexHostRow, composer, keepAllTokensJoin, composer, compositionContext2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                StringConcatUtils.emitKeyedContent(i3, composer, i3, marginVertical);
            }
            ComposeNodeHelper.set(flexFlowColumn, composer, marginBottom);
            AppThemeAccessor.dimens(composer).getClass();
            Modifier titleModifier = androidx.compose.foundation.layout.f.f(emptyModifierAccessor, 16.0f, 0.0f, 2);
            String title;
            // The title falls back to an empty string when remoteConfig is null or returns no
            // title; the same rule covers the description and the action text.
            if (remoteConfig == null || (title = remoteConfig.getAcceptTermsScreenTitle()) == null) {
                title = "";
            }
            ButtonsKt2.text(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, AppThemeAccessor.typography(composer).title, composer, 0, 0, 65532);
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier padding = androidx.compose.foundation.layout.f.h(emptyModifierAccessor, 16.0f, 16.0f, 16.0f, 0.0f, 8);
            String description;
            if (remoteConfig == null || (description = remoteConfig.getAcceptTermsScreenDescription()) == null) {
                description = "";
            }
            // The description is rendered as rich text in the body style, copied with the primary
            // text color.
            ComposeScreen.richText(padding, description, TextStyleSet.copy(AppThemeAccessor.typography(composer).body, AppThemeAccessor.colors(composer).text.primary, 0L, null, null, 0L, 0L, null, null, 16777214), null, 0, null, composer, 0, 56);
            String partnerCardsSdkVersion = config.getPartnerCardsSdkVersion();
            // The replace group wraps the optional caption so the composer sees one group whether
            // or not the version text is emitted.
            composer.startReplaceGroup(-1129553217);
            if (partnerCardsSdkVersion != null) {
                AppThemeAccessor.dimens(composer).getClass();
                AppThemeAccessor.dimens(composer).getClass();
                AppThemeAccessor.dimens(composer).getClass();
                Modifier topBarTitle = androidx.compose.foundation.layout.f.h(emptyModifierAccessor, 16.0f, 40.0f, 16.0f, 0.0f, 8);
                // The version string is inserted into the auth_sdk_version string resource as its
                // only format argument.
                String s = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_sdk_version, new Object[]{partnerCardsSdkVersion}, composer, 0);
                TextStyleSet captionStyle = AppThemeAccessor.typography(composer).caption;
                ButtonsKt2.text(s, topBarTitle, AppThemeAccessor.colors(composer).text.secondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
            }
            composer.endReplaceGroup();
            // Closes the inner scrollable column; everything after this belongs to the outer
            // column.
            composer.endNode();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier buttonModifier = androidx.compose.foundation.layout.f.g(emptyModifierAccessor, 16.0f, 20.0f, 16.0f, 16.0f).then(androidx.compose.foundation.layout.h.a_6);
            String actionText;
            if (remoteConfig == null || (actionText = remoteConfig.getAcceptTermsScreenActionText()) == null) {
                actionText = "";
            }
            // The label receives the loading flag from state and onAction as its callback.
            TextComposables.TintedLabel(actionText, buttonModifier, this.state.loading, false, this.onAction, composer, 0, 8);
            // Closes the outer column opened at the start of the layout.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

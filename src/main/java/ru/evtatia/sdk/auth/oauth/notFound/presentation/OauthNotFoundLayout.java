/*
 * Composes the body for an ErrorOauthAccountNotConnected result. An outer column holds an inner
 * column, weighted to take the remaining height, with the title, an optional account row showing
 * the provider logo and the phone or email, and a subtitle. The register and login actions sit
 * below the inner column. Each text comes from RemoteConfig when both the config and that field
 * are non-null, otherwise from a string resource, and the title and subtitle resources are filled
 * with the provider's account name. The ContentProgressState flags decide what each action
 * receives.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

import unnamed.AppThemeAccessor;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ButtonsKt2;
import unnamed.ColumnScope;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItemKt3;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TextComposables;
import unnamed.TextStyleSet;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.WindowInsetsHelper2;
import unnamed.StringConcatUtils;

public final class OauthNotFoundLayout implements Function3 {
    public final RemoteConfig remoteConfig;
    /**
     * Read on each composition; both of its flags are handed to each of the two actions.
     */
    public final ContentProgressState state;
    public final Function0 onRegisterClick;
    public final Function0 onLoginClick;
    public final AuthErrorMessages utils;
    /**
     * Dereferenced without a null check to get the provider, phone and email.
     */
    public final ErrorOauthAccountNotConnected error;

    public OauthNotFoundLayout(RemoteConfig remoteConfig, ContentProgressState state, Function0 onRegisterClick, Function0 onLoginClick, AuthErrorMessages utils, ErrorOauthAccountNotConnected error) {
        this.remoteConfig = remoteConfig;
        this.state = state;
        this.onRegisterClick = onRegisterClick;
        this.onLoginClick = onLoginClick;
        this.utils = utils;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        // Used only when the caller's flags carry nothing in bits 1-2. It becomes 4 when
        // composer.changed(columnScope) returns true, otherwise it stays 2.
        int scopeChangedBit = 2;
        int intValue = ((Number) changedArg).intValue();
        columnScope.getClass();
        int changed = intValue;
        // Example: flags of 0 become 2 when the scope is unchanged and 4 when it changed; flags
        // that already carry bit 1 or 2 are kept as given.
        if ((changed & 6) == 0) {
            if (composer.changed(columnScope)) {
                scopeChangedBit = 4;
            }
            changed |= scopeChangedBit;
        }
        // Skip only when nothing changed and the composer allows skipping
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            // The root modifier is built from columnScope, which is why a changed scope counts as
            // a change above.
            Modifier paddedModifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, columnScope);

            // Top arrangement and start alignment; the same policy is built again for the inner
            // column.
            MeasurePolicy rememberStyle = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash and the composition locals are read before the node starts, so
            // they describe this call site; they are passed to setupComposeNode and
            // emitKeyedContent below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);

            ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            layoutNodeComponents.getClass();
            Function0 layoutNodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Both nested columns need a non-null composer.getApplier(). Otherwise control falls through to
            // throwInvalidApplier.
            if (composer.getApplier() != null) {
                // Pairs with the endNode just before the return. The inner column's own pair ends
                // before the two actions, so those actions become children of this outer column.
                composer.startReusableNode();
                // A new layout node is built only while inserting; on recomposition the existing
                // node at this slot is reused.
                if (composer.getInserting()) {
                    composer.createNode(layoutNodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 rootSetter = AuthScreens.setupComposeNode(layoutNodeComponents, composer, rememberStyle, composer, localMap);
                // emitKeyedContent runs only on insert or when the remembered value differs from
                // keyHash, so an unchanged position skips it.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    StringConcatUtils.emitKeyedContent(keyHash, composer, keyHash, rootSetter);
                }
                // The same setter is reused later for the inner column's modifier.
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeNodeHelper.set(setModifier, composer, rootModifier);

                // Weight 1 with fill true gives the inner column the height left over in the outer
                // column after the actions are measured.
                Modifier then = WindowInsetsHelper2.then(new LayoutWeightElement(1.0f, true), WindowInsetsHelper2.current(composer));

                MeasurePolicy rememberStyle2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, then);
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 innerSetter = AuthScreens.setupComposeNode(layoutNodeComponents, composer, rememberStyle2, composer, innerLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        StringConcatUtils.emitKeyedContent(innerKeyHash, composer, innerKeyHash, innerSetter);
                    }
                    ComposeNodeHelper.set(setModifier, composer, innerModifier);

                    ErrorOauthAccountNotConnected errorOauthAccountNotConnected = this.error;
                    // The provider's account name is resolved once and used for the title, the
                    // account row and the subtitle.
                    OauthServiceProvider service = errorOauthAccountNotConnected.getService();
                    String socialAccountName = this.utils.getSocialAccountName(service);

                    Number logoRes;
                    // Case numbers come from OauthServiceProviderMapping: VK maps to 2 and picks
                    // the VK logo, while a provider with no entry in the table reads 0 and leaves
                    // logoRes null.
                    switch (OauthServiceProviderMapping.$SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider[errorOauthAccountNotConnected.getService().ordinal()]) {
                        case 1:
                            logoRes = com.apegroup.mcdonaldsrussia.R.drawable.ic_sber_logo;
                            break;
                        case 2:
                            logoRes = com.apegroup.mcdonaldsrussia.R.drawable.ic_vk_logo;
                            break;
                        case 3:
                            logoRes = com.apegroup.mcdonaldsrussia.R.drawable.ic_esia_logo;
                            break;
                        default:
                            logoRes = null;
                            break;
                    }

                    AppThemeAccessor.colors(composer).getClass();
                    Modifier titleModifier = androidx.compose.foundation.layout.f.f(Modifier.Companion, 16.0f, 0.0f, 2);
                    // A null config and a null title both fall back to the resource string
                    // formatted with the account name.
                    String oauthNotFoundTitle = this.remoteConfig != null ? this.remoteConfig.getOauthNotFoundTitle() : null;
                    // Each composer.startReplaceGroup(...) in this method is followed by one composer.endReplaceGroup(). Add or
                    // remove them in pairs.
                    composer.startReplaceGroup(-2041134793);

                    String title = oauthNotFoundTitle == null ? StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_oauth_not_found_title, new Object[]{socialAccountName}, composer, 0) : oauthNotFoundTitle;
                    composer.endReplaceGroup();
                    ButtonsKt2.Button(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, AppThemeAccessor.typography(composer).titleStyle, composer, 0, 0, 65532);
                    composer.startReplaceGroup(-2041125736);
                    // Without a known logo the account row is left out, though its group is still
                    // opened and closed.
                    if (logoRes != null) {
                        int logoResId = logoRes.intValue();
                        AppThemeAccessor.colors(composer).getClass();
                        Modifier accountModifier = androidx.compose.foundation.layout.f.h(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                        // The contact falls back from phone to email, and then to an empty string
                        // when both are null.
                        String contact = errorOauthAccountNotConnected.getPhone();
                        if (contact == null) {
                            contact = errorOauthAccountNotConnected.getEmail();
                            if (contact == null) {
                                contact = "";
                            }
                        }
                        ListItemKt3.IconTextListItem(socialAccountName, contact, accountModifier, null, false, PainterResources_androidKt.painterResource(logoResId, composer, 0), false, null, IconShapeType.CIRCLE, composer, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer.endReplaceGroup();
                    AppThemeAccessor.colors(composer).getClass();
                    AppThemeAccessor.colors(composer).getClass();
                    AppThemeAccessor.colors(composer).getClass();
                    Modifier subtitleModifier = androidx.compose.foundation.layout.f.h(Modifier.Companion, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                    String oauthNotFoundText = this.remoteConfig != null ? this.remoteConfig.getOauthNotFoundText() : null;
                    composer.startReplaceGroup(-2041103175);

                    String subtitle = oauthNotFoundText == null ? StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_oauth_not_found_subtitle, new Object[]{socialAccountName}, composer, 0) : oauthNotFoundText;
                    composer.endReplaceGroup();
                    // The subtitle is styled from bodyStyle, with the secondary palette color set
                    // through TextStyleSet.copy.
                    ButtonsKt2.Button(subtitle, subtitleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleSet.copy(AppThemeAccessor.typography(composer).bodyStyle, AppThemeAccessor.shapes(composer).palette.secondary, 0L, null, null, 0L, 0L, null, null, 16777214),
                            composer, 0, 0, 65532);
                    // Closes the inner column; everything drawn after this belongs to the outer
                    // column, below the weighted block.
                    composer.endNode();
                    AppThemeAccessor.colors(composer).getClass();
                    AppThemeAccessor.colors(composer).getClass();
                    AppThemeAccessor.colors(composer).getClass();
                    Modifier registerModifier = androidx.compose.foundation.layout.f.h(Modifier.Companion, 16.0f, 0.0f, 16.0f, 16.0f, 2).then(androidx.compose.foundation.layout.h.a_6);
                    // Same fallback as the title, but this resource string takes no arguments.
                    String oauthNotFoundEnrollmentTitle = this.remoteConfig != null ? this.remoteConfig.getOauthNotFoundEnrollmentTitle() : null;
                    composer.startReplaceGroup(-941148535);

                    String string = oauthNotFoundEnrollmentTitle == null
                        ? StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_oauth_not_found_action_text, composer, 0)
                        : oauthNotFoundEnrollmentTitle;
                    composer.endReplaceGroup();

                    ContentProgressState contentProgressState = this.state;

                    // Gets its own progress flag and the negation of the login flag. Example:
                    // state (true, false) passes true and true here, and false and false to the
                    // login action.
                    TextComposables.TintedLabel(string, registerModifier, contentProgressState.isRegistrationProgress, !contentProgressState.isLoginProgress, this.onRegisterClick, composer, 0, 0);
                    AppThemeAccessor.colors(composer).getClass();
                    AppThemeAccessor.colors(composer).getClass();
                    AppThemeAccessor.colors(composer).getClass();
                    Modifier loginModifier = androidx.compose.foundation.layout.f.h(Modifier.Companion, 16.0f, 0.0f, 16.0f, 16.0f, 2).then(androidx.compose.foundation.layout.h.a_6);
                    String oauthNotFoundLoginTitle = null;
                    if (this.remoteConfig != null) {
                        oauthNotFoundLoginTitle = this.remoteConfig.getOauthNotFoundLoginTitle();
                    }
                    composer.startReplaceGroup(-941127858);
                    // The string variable is reused for the second action's label.
                    string = oauthNotFoundLoginTitle == null
                        ? StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_oauth_not_found_secondary_action_text, composer, 0)
                        : oauthNotFoundLoginTitle;
                    composer.endReplaceGroup();

                    // Mirrors the register action: login progress plus the negation of
                    // registration progress.
                    TextComposables.OutlinedLabel(string, loginModifier, contentProgressState.isLoginProgress, !contentProgressState.isRegistrationProgress, this.onLoginClick, composer, 0, 0);
                    // Closes the outer column opened by the first startReusableNode; in the
                    // drawing branch, returning here is the only way past the applier error below.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
            }

            // Reached only when composer.getApplier() returns null for either column.
            ApplierErrors.throwInvalidApplier();
            // Ends the branch if throwInvalidApplier ever returns, by throwing a
            // NullPointerException.
            throw null;
        } else {
            // Keeps the output of the previous composition without running any of the drawing
            // above.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

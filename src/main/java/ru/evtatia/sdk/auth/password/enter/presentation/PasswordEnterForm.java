/*
 * Composable column body for the password-entry form. invoke opens an outer column node and,
 * inside it, an inner column weighted to fill the remaining height that holds the title, an
 * optional warning, an optional account row, the password field with its inline error, and an
 * optional forgot-password link; after the inner node closes, the submit button is placed in the
 * outer column below it. Texts come from string resources or RemoteConfig depending on processType
 * and productType. The field and the submit action share passwordState: PasswordChangeHandler
 * writes edits into it and PasswordSubmitAction reads it on click.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Account;
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword;
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount;
import ru.evtatia.sdk.auth.api.model.FeatureFailure;
import ru.evtatia.sdk.auth.api.model.ProcessError;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.AlignmentTypes;
import unnamed.AppThemeAccessor;
import unnamed.Applier;
import unnamed.ApplierErrors;
import unnamed.Arrangement;
import unnamed.ArrangementSpec;
import unnamed.ButtonsKt2;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnPolicies;
import unnamed.ColumnScope;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyList;
import unnamed.KeyboardActionsHolder;
import unnamed.KeyboardOptions;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpCallback5;
import unnamed.PrimaryButtons;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TextInputViewKt;
import unnamed.TextStyleSet;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.WindowInsetsHelper2;
import unnamed.StringConcatUtils;

public final class PasswordEnterForm implements Function3 {
    /**
     * Source of the progress flag, the failure shown under the field and the password length that
     * enables submit.
     */
    public final EnterPasswordState uiState;
    public final Function1 onSubmitClick;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final RemoteConfig remoteConfig;
    /**
     * Only consulted for WEBBANKIR, where it picks the force-login warning over the ordinary one.
     */
    public final boolean forceLogin;
    public final Account account;
    public final Function1 onPasswordChange;
    public final Function0 onForgotClick;
    /**
     * When false the account row gets an empty service list instead of account.getServices().
     */
    public final boolean showServices;
    /**
     * Shared with the screen: holds the text shown in the field and the value sent on submit.
     */
    public final MutableState passwordState;
    /**
     * Passed through to EnterPasswordScreen.getErrorText when building attempt-count error text.
     */
    public final AuthErrorMessages resources;

    public PasswordEnterForm(EnterPasswordState uiState, Function1 onSubmitClick, ProcessType processType,
            Config.ProductType productType, RemoteConfig remoteConfig, boolean forceLogin, Account account,
            Function1 onPasswordChange, Function0 onForgotClick, boolean showServices, MutableState passwordState,
            AuthErrorMessages resources) {
        this.uiState = uiState;
        this.onSubmitClick = onSubmitClick;
        this.processType = processType;
        this.productType = productType;
        this.remoteConfig = remoteConfig;
        this.forceLogin = forceLogin;
        this.account = account;
        this.onPasswordChange = onPasswordChange;
        this.onForgotClick = onForgotClick;
        this.showServices = showServices;
        this.passwordState = passwordState;
        this.resources = resources;
    }

    /**
     * Builds the whole form for one composition pass; changedArg carries the caller's change bits,
     * and the scope's bits are filled in here when the caller left them open.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        columnScope.getClass();
        // If the caller left the scope bits (1 and 2) at zero, they become 4 when the scope
        // changed or 2 when not; masking with 0x13 and expecting 18 then requires scope unchanged
        // (2), bit 4 set (16) and bit 0 clear before skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column: its modifier is built from the incoming ColumnScope, with vertical
            // arrangement and start alignment; the same arrangement and alignment are reused for
            // the inner column.
            Modifier outerModifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c,
                    columnScope);
            ArrangementSpec arrangement = Arrangement.vertical;
            AlignmentTypes.Horizontal alignment = Alignment.Companion.getStart();
            ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion components = ComposeUiNode.Companion;
            components.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Applier applier = composer.getApplier();
            // Stays null, so the field shows no error line, unless the failure below is
            // ErrorInvalidPassword or ErrorInvalidPasswordOrAccount.
            String errorText = null;
            // Without an applier no node can be emitted; throwInvalidApplier is expected to throw,
            // and the following throw null ends this path in any case.
            if (applier == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            // On first insertion a new layout node is created from the constructor; on
            // recomposition the existing node is reused, and the setter and modifier below are
            // applied to whichever is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 outerSetter = AuthScreens.setupComposeNode(components, composer, outerPolicy, composer,
                    outerLocals);
            // The compound key hash is re-emitted only on insertion or when it differs from the
            // remembered one, so ordinary recompositions skip that work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                StringConcatUtils.emitKeyedContent(outerHash, composer, outerHash, outerSetter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(setModifier, composer, outerMaterialized);
            // LayoutWeightElement(1.0F, true) gives the inner column weight 1 with fill, so it
            // takes the height left in the outer column and the submit button added after it ends
            // up at the bottom; the modifier is also combined with state remembered through
            // WindowInsetsHelper2.
            Modifier innerModifier = WindowInsetsHelper2.apply(new LayoutWeightElement(1.0F, true),
                    WindowInsetsHelper2.rememberState(composer));
            ColumnMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 innerSetter = AuthScreens.setupComposeNode(components, composer, innerPolicy, composer,
                    innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                StringConcatUtils.emitKeyedContent(innerHash, composer, innerHash, innerSetter);
            }
            ComposeNodeHelper.set(setModifier, composer, innerMaterialized);
            // The theme dimens are fetched and only null-checked; the padding values passed below
            // are literals.
            AppThemeAccessor.dimens(composer).getClass();
            Modifier.Companion base = Modifier.Companion;
            Modifier titleModifier = androidx.compose.foundation.layout.f.f(base, 16.0F, 0.0F, 2);
            // Each branch of the title choice opens a replace group with its own key, keeping slot
            // positions consistent when processType or productType differs between compositions.
            composer.startReplaceGroup(227740249);
            ProcessType changePassword = ProcessType.CHANGE_PASSWORD;
            String warning = "";
            ProcessType processType = this.processType;
            Config.ProductType productType = this.productType;
            RemoteConfig remoteConfig = this.remoteConfig;
            String title;
            // Title choice, first match wins: CHANGE_PASSWORD uses the account title resource even
            // for WEBBANKIR; otherwise WEBBANKIR uses the remote title; any other product uses the
            // default title resource.
            if (processType == changePassword) {
                composer.startReplaceGroup(1901813352);
                title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_enter_account_title, composer, 0);
                composer.endReplaceGroup();
            } else if (productType == Config.ProductType.WEBBANKIR) {
                // The group is opened and closed empty so this branch still occupies its own
                // group; the remote title is read outside it.
                composer.startReplaceGroup(1901954619);
                composer.endReplaceGroup();
                // A missing RemoteConfig and a null remote title both yield an empty title rather
                // than a resource fallback.
                if (remoteConfig != null) {
                    title = remoteConfig.getPasswordEnterScreenTitle();
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
            } else {
                composer.startReplaceGroup(1902039125);
                title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_enter_title, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            ButtonsKt2.Button(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppThemeAccessor.typography(composer).headline, composer, 0, 0, 65532);
            composer.startReplaceGroup(-1074313434);
            // The warning block exists only outside CHANGE_PASSWORD; for that process type nothing
            // is emitted between the title and the account row.
            if (processType != changePassword) {
                AppThemeAccessor.dimens(composer).getClass();
                AppThemeAccessor.dimens(composer).getClass();
                AppThemeAccessor.dimens(composer).getClass();
                AppThemeAccessor.dimens(composer).getClass();
                Modifier warningModifier = androidx.compose.foundation.layout.f.g(base, 16.0F, 8.0F, 16.0F, 24.0F);
                composer.startReplaceGroup(966942158);
                if (productType == Config.ProductType.WEBBANKIR) {
                    String remoteWarning;
                    // For WEBBANKIR, forceLogin true reads getPasswordEnterScreenForceLoginWarning
                    // and false reads getPasswordEnterScreenWarning; a null config or null text
                    // leaves warning as the empty string set above, and the text element is still
                    // drawn.
                    if (forceLogin) {
                        if (remoteConfig != null) {
                            remoteWarning = remoteConfig.getPasswordEnterScreenForceLoginWarning();
                            if (remoteWarning != null) {
                                warning = remoteWarning;
                            }
                        }
                    } else if (remoteConfig != null) {
                        remoteWarning = remoteConfig.getPasswordEnterScreenWarning();
                        if (remoteWarning != null) {
                            warning = remoteWarning;
                        }
                    }
                } else {
                    warning = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_enter_warning_text, composer, 0);
                }
                composer.endReplaceGroup();
                // The warning uses body typography recoloured with the secondary text colour.
                ButtonsKt2.Button(warning, warningModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSet.copy(AppThemeAccessor.typography(composer).body,
                                AppThemeAccessor.colors(composer).text.secondary, 0L, null, null, 0L, 0L, null, null,
                                16777214),
                        composer, 0, 0, 65532);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1074291467);
            Account account = this.account;
            // The account row appears only when an account was supplied; with showServices false
            // it receives EmptyList so no services are listed.
            if (account != null) {
                EsiaAccountComponents.AccountItem(null, account.getTitle(), account.getLogoUrl(),
                        showServices ? account.getServices() : EmptyList.INSTANCE, null, false, composer, 0, 49);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier inputModifier = androidx.compose.foundation.layout.f.h(base, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            MutableState passwordState = this.passwordState;
            // The field shows passwordState, not uiState.password, so typed text appears through
            // the local state.
            String password = (String) passwordState.getValue();
            String label = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_enter_input_label, composer, 0);
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 123);
            KeyboardActionsHolder keyboardActions = new KeyboardActionsHolder(0);
            EnterPasswordState uiState = this.uiState;
            // The field is disabled while a request is in progress.
            boolean inputEnabled = !uiState.isProgress;
            FeatureFailure failure = uiState.error;
            composer.startReplaceGroup(-1074256150);
            // Only a non-null failure whose error is ErrorInvalidPassword or
            // ErrorInvalidPasswordOrAccount produces inline text, each passing its own
            // getAttemptsLeft() to getErrorText; any other error falls to the empty group and
            // errorText stays null.
            if (failure != null) {
                composer.startReplaceGroup(-482534641);
                ProcessError error = failure.getError();
                boolean invalidPassword = error instanceof ErrorInvalidPassword;
                AuthErrorMessages resources = this.resources;
                if (invalidPassword) {
                    composer.startReplaceGroup(595949484);
                    errorText = EnterPasswordScreen.getErrorText(failure,
                            ((ErrorInvalidPassword) error).getAttemptsLeft(), resources, composer);
                    composer.endReplaceGroup();
                } else if (error instanceof ErrorInvalidPasswordOrAccount) {
                    composer.startReplaceGroup(595952908);
                    errorText = EnterPasswordScreen.getErrorText(failure,
                            ((ErrorInvalidPasswordOrAccount) error).getAttemptsLeft(), resources, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1294747411);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1074262448);
            Function1 onPasswordChange = this.onPasswordChange;
            // The change handler is rebuilt only when the onPasswordChange instance changes or
            // nothing is remembered yet; passwordState is not part of this check.
            boolean changeInvalid = composer.changed(onPasswordChange);
            Object changeCandidate = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changeInvalid || changeCandidate == empty) {
                changeCandidate = new PasswordChangeHandler(onPasswordChange, passwordState);
                composer.updateRememberedValue(changeCandidate);
            }
            Function1 onValueChange = (Function1) changeCandidate;
            composer.endReplaceGroup();
            // The field receives the remembered handler, so each edit writes passwordState first
            // and then calls onPasswordChange.
            TextInputViewKt.TextInputView(password, onValueChange, inputModifier, null, label, errorText, null,
                    inputEnabled, null, keyboardActions, keyboardOptions, null, true, 0, composer, 0, 24960, 42696);
            composer.startReplaceGroup(-1074251883);
            // The forgot-password link is shown when there is no RemoteConfig or when it enables
            // restore; with restore disabled the link is omitted entirely.
            if (remoteConfig == null || remoteConfig.getRestorePasswordEnabled()) {
                AppThemeAccessor.dimens(composer).getClass();
                AppThemeAccessor.dimens(composer).getClass();
                // The link is clickable only while not in progress, and a click runs
                // onForgotClick.
                Modifier forgotModifier = androidx.compose.foundation.c.c(androidx.compose.foundation.layout.f.e(base,
                        16.0F, 4.0F), !uiState.isProgress, new NoOpCallback5(0), onForgotClick, 2);
                String forgotText = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_enter_forgot_button, composer, 0);
                TextStyleSet linkStyle = AppThemeAccessor.typography(composer).link;
                ButtonsKt2.Button(forgotText, forgotModifier, AppThemeAccessor.colors(composer).theme.tint.normal, 0L,
                        0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528);
            }
            composer.endReplaceGroup();
            // Closes the inner weighted column; what follows is placed in the outer column after
            // it.
            composer.endNode();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            AppThemeAccessor.dimens(composer).getClass();
            Modifier buttonModifier = androidx.compose.foundation.layout.f.g(base, 16.0F, 20.0F, 16.0F, 16.0F)
                    .then(androidx.compose.foundation.layout.h.a_6);
            String actionText = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_enter_action_text, composer, 0);
            // Submit is enabled only when uiState.password is non-empty; this reads the view
            // state, while the value actually sent comes from passwordState through
            // PasswordSubmitAction.
            boolean submitEnabled = uiState.password.length() > 0;
            // Progress is passed to the button separately from enablement.
            boolean progress = uiState.isProgress;
            composer.startReplaceGroup(-405530431);
            Function1 onSubmitClick = this.onSubmitClick;
            // Same remember pattern as the change handler: PasswordSubmitAction is rebuilt only
            // when onSubmitClick changes or on first composition.
            boolean submitInvalid = composer.changed(onSubmitClick);
            Object submitCandidate = composer.rememberedValue();
            if (submitInvalid || submitCandidate == empty) {
                submitCandidate = new PasswordSubmitAction(onSubmitClick, passwordState);
                composer.updateRememberedValue(submitCandidate);
            }
            Function0 onSubmit = (Function0) submitCandidate;
            composer.endReplaceGroup();
            PrimaryButtons.PrimaryButton(actionText, buttonModifier, progress, submitEnabled, onSubmit, composer, 0, 0);
            // Closes the outer column node opened at the start of this branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

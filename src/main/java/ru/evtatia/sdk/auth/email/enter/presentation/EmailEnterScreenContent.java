/*
 * Renders the body of the email entry scaffold as a composable lambda. It is called with a column
 * scope, a composer and a change mask. It emits an outer column and, inside it, a weighted column
 * that holds the header and the email input field. After the inner column is closed, an action
 * label is added to the outer column. The input shows the shared email state and sends edits
 * through a remembered change handler, while progress, validity and error come from
 * EmailEnterContent. The action text uses the same choice between remote config and string
 * resource as the header.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;

import unnamed.AlignmentKey;
import unnamed.AppThemeAccessor;
import unnamed.ApplierErrors;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ColumnScope;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleCache;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.StringResources;
import unnamed.TextComposables;
import unnamed.TextInputViewKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.WindowInsetsHelper2;
import unnamed.StringConcatUtils;

public final class EmailEnterScreenContent implements Function3 {

    public final boolean useRemoteConfig;
    public final RemoteConfig remoteConfig;
    public final EmailEnterContent content;
    public final Function0 onNext;
    public final Config config;
    /**
     * This email state is remembered by EmailEnterScreen. The field displays it and the change
     * handler receives it, so the text survives recompositions of this lambda.
     */
    public final MutableState emailState;
    public final Function1 onEmailChanged;

    public EmailEnterScreenContent(
            final boolean useRemoteConfig,
            final RemoteConfig remoteConfig,
            final EmailEnterContent content,
            final Function0 onNext,
            final Config config,
            final MutableState emailState,
            final Function1 onEmailChanged) {
        this.useRemoteConfig = useRemoteConfig;
        this.remoteConfig = remoteConfig;
        this.content = content;
        this.onNext = onNext;
        this.config = config;
        this.emailState = emailState;
        this.onEmailChanged = onEmailChanged;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final ColumnScope columnScope = (ColumnScope) p0;
        final Composer composer = (Composer) p1;
        final int changed = ((Number) p2).intValue();
        // If the caller gave no information about the column scope, it is compared here: 4 means
        // different and 2 means the same. The body is skipped only when the mask test passes and
        // the composer is skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final Modifier outerModifier = androidx.compose.foundation.layout.f.c(androidx.compose.foundation.layout.h.c, columnScope);
            final Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            final AlignmentKey.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

            // Outer column filling the scaffold content
            final MeasurePolicy rememberStyle = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer, 0);
            // Node emission follows a fixed order: capture the compound key hash and locals,
            // materialize the modifier, check the applier, start a reusable node, create or reuse
            // it, apply the setup, then set the modifier. The matching endNode comes at the end of
            // this body.
            final int keyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, outerModifier);
            final ComposeUiNode.Companion layoutNodeComponents = ComposeUiNode.Companion;
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no layout node can be emitted, so this throws before any node is
            // started.
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor. On later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 setupComposeNode = AuthScreens.setupComposeNode(layoutNodeComponents, composer, rememberStyle, composer, localMap);
            // Keyed content is emitted again only on insertion, or when the key hash stored in the
            // slot no longer matches the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringConcatUtils.emitKeyedContent(keyHash, composer, keyHash, setupComposeNode);
            }
            final Function2 updater = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeHelper.set(updater, composer, materializedModifier);

            // Inner weighted column holding the header and the input
            final Modifier innerModifier = WindowInsetsHelper2.verticalScroll(new LayoutWeightElement(1.0f, true), WindowInsetsHelper2.rememberScrollState(composer));
            // The inner column reuses the outer column's arrangement, alignment and node
            // constructor, and follows the same emission order.
            final MeasurePolicy rememberStyle2 = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composer, 0);
            final int keyHash2 = composer.getCompoundKeyHash();
            final CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
            if (composer.getApplier() == null) {
                ApplierErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 setupComposeNode2 = AuthScreens.setupComposeNode(layoutNodeComponents, composer, rememberStyle2, composer, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                StringConcatUtils.emitKeyedContent(keyHash2, composer, keyHash2, setupComposeNode2);
            }
            ComposeNodeHelper.set(updater, composer, materializedModifier2);

            final Config config = this.config;
            final RemoteConfig remoteConfig = this.remoteConfig;
            final boolean useRemoteConfig = this.useRemoteConfig;
            // Passing 0 as the mask leaves every parameter unknown, so EmailEnterHeader compares
            // config, remoteConfig and useRemoteConfig itself.
            EmailEnterComposables.EmailEnterHeader(config, remoteConfig, useRemoteConfig, composer, 0);

            AppThemeAccessor.dimens(composer).getClass();

            AppThemeAccessor.dimens(composer).getClass();

            AppThemeAccessor.dimens(composer).getClass();
            final Modifier.Companion companion = Modifier.Companion;

            final Modifier inputModifier = androidx.compose.foundation.layout.f.h(companion, 16.0f, 16.0f, 16.0f, 0.0f, 8);
            final MutableState emailState = this.emailState;
            // The field shows emailState, not content.email, so the typed text persists locally
            // even when content is rebuilt.
            final String value = (String) emailState.getValue();
            final String label = StringResources_androidKt.stringResource(R.string.auth_email_enter_input_label, composer, 0);
            final String hint = StringResources_androidKt.stringResource(R.string.auth_email_enter_input_hint, composer, 0);
            final EmailEnterContent content = this.content;
            // The field is disabled while a request is in progress.
            final boolean inputEnabled = !content.isProgress;

            final String error = content.error;
            composer.startReplaceGroup(325559526);
            final Function1 onEmailChanged = this.onEmailChanged;
            // The handler is rebuilt whenever onEmailChanged changes, so the field never calls an
            // outdated callback. Otherwise the remembered instance is reused across
            // recompositions.
            final boolean handlerChanged = composer.changed(onEmailChanged);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == Composer.Companion.getEmpty()) {
                handler = new EmailInputChangeHandler(onEmailChanged, emailState);
                composer.updateRememberedValue(handler);
            }
            final Function1 onValueChange = (Function1) handler;
            composer.endReplaceGroup();
            TextInputViewKt.TextInputField(value, onValueChange, inputModifier, hint, label, error, null, inputEnabled, null, null, null, null, true, 0, composer, 0, 24576, 48832);
            // Closes the inner column. The action label below is a child of the outer column,
            // outside the weighted area.
            composer.endNode();
            AppThemeAccessor.dimens(composer).getClass();

            AppThemeAccessor.dimens(composer).getClass();

            AppThemeAccessor.dimens(composer).getClass();

            AppThemeAccessor.dimens(composer).getClass();

            final Modifier actionModifier = androidx.compose.foundation.layout.f.g(companion, 16.0f, 20.0f, 16.0f, 16.0f)
                    .then(androidx.compose.foundation.layout.h.a_6);
            composer.startReplaceGroup(236572901);
            String emailEnterActionText;
            // This is the same choice as in the header: the remote text, with an empty string for
            // a null config or a null field, or otherwise the string resource.
            if (useRemoteConfig) {
                if (remoteConfig != null) {
                    emailEnterActionText = remoteConfig.getEmailEnterActionText();
                    if (emailEnterActionText == null) {
                        emailEnterActionText = "";
                    }
                }
                else {
                    emailEnterActionText = "";
                }
            }
            else {
                emailEnterActionText = StringResources_androidKt.stringResource(R.string.auth_email_enter_action_text, composer, 0);
            }
            composer.endReplaceGroup();
            final boolean emailIsValid = content.emailIsValid;
            // onNext is passed to the label together with the current isProgress and emailIsValid
            // values from content.
            TextComposables.TintedLabel(emailEnterActionText, actionModifier, content.isProgress, emailIsValid, this.onNext, composer, 0, 0);
            // Closes the outer column that was opened at the start of this body.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

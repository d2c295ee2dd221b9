/*
 * Builds the email entry screen with Jetpack Compose. EmailEnterScreen remembers a scaffold state,
 * an alert host state and a coroutine effect handler, observes the effects channel, keeps the
 * typed email in remembered state, and lays out a scaffold whose body is an
 * EmailEnterScreenContent lambda. That lambda calls EmailEnterHeader, which takes its title and
 * info text either from RemoteConfig or from string resources chosen by the email filling reason.
 * Both functions open a restart group. On exit, each registers a Block object that calls the
 * function again with the same arguments when Compose recomposes its scope.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.RunnerCoroutine;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.AppThemeAccessor;
import unnamed.ButtonsKt2;
import kotlinx.coroutines.channels.Channel;
import unnamed.ComposableLambda;
import unnamed.ComposerStringResolver;
import unnamed.LinkedHashSetFactory;
import androidx.compose.runtime.MutableState;
import unnamed.ObservingExtensionsKt;
import unnamed.RecomposeHelper;
import unnamed.ScaffoldDefaults;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import unnamed.StringBuilderHelper2;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.SystemBarsPadding;
import unnamed.TextStyleSet;
import unnamed.ThemeLocals;
import unnamed.YooColors;

public abstract class EmailEnterComposables {
    /**
     * Draws a title and a secondary-colored text under it. The changed argument gives three bits
     * per parameter, starting at bit 1, plus bit 0, which forces the body to run. When a
     * parameter's bits are zero, this function compares that parameter itself.
     */
    public static final void EmailEnterHeader(final Config config, final RemoteConfig remoteConfig, final boolean useRemoteConfig, final Composer composer, final int changed) {
        final androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-947390687);
        int dirty;
        // Zero in the caller's bits for config means its state is unknown, so it is compared here:
        // 4 marks it as different and 2 marks it as the same.
        if ((changed & 0x6) == 0x0) {
            dirty = ((composerImpl.changedInstance(config) ? 4 : 2) | changed);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composerImpl.changed(remoteConfig) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composerImpl.changed(useRemoteConfig) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the 'same' bit of each parameter, and a result of 0x92 means
        // nothing is forced and all three parameters are unchanged. Example: changed 0 with all
        // three values equal gives dirty 2|16|128 = 0x92, so the body is skipped if the composer
        // is skipping.
        if ((dirty & 0x93) == 0x92 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            final Modifier.Companion companion = Modifier.Companion;
            // Remote path: both texts come from remoteConfig. A null config or a null field
            // becomes an empty string, so missing remote data yields blank text and no exception.
            if (useRemoteConfig) {
                // Each branch has its own replace group key, so flipping useRemoteConfig replaces
                // the old branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-773928577);
                AppThemeAccessor.dimens(composerImpl).getClass();
                final Modifier titleModifier = androidx.compose.foundation.layout.f.f(companion, 16.0f, 0.0f, 2);
                String subtitle = "";
                String emailEnterScreenTitle;
                if (remoteConfig == null || (emailEnterScreenTitle = remoteConfig.getEmailEnterScreenTitle()) == null) {
                    emailEnterScreenTitle = "";
                }
                ButtonsKt2.Button(emailEnterScreenTitle, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, AppThemeAccessor.typography(composerImpl).title, composerImpl, 0, 0, 65532);
                RecomposeHelper.spacing(composerImpl, composerImpl, composerImpl);
                final Modifier subtitleModifier = androidx.compose.foundation.layout.f.h(companion, 16.0f, 20.0f, 16.0f, 0.0f, 8);
                if (remoteConfig != null) {
                    final String emailEnterScreenSubtitle = remoteConfig.getEmailEnterScreenSubtitle();
                    if (emailEnterScreenSubtitle != null) {
                        subtitle = emailEnterScreenSubtitle;
                    }
                }
                final TextStyleSet bodyStyle = AppThemeAccessor.typography(composerImpl).body;
                ButtonsKt2.Button(subtitle, subtitleModifier, AppThemeAccessor.colors(composerImpl).text.secondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(-773316327);
                AppThemeAccessor.dimens(composerImpl).getClass();
                final Modifier titleModifier = androidx.compose.foundation.layout.f.f(companion, 16.0f, 0.0f, 2);
                ButtonsKt2.Button(StringResources_androidKt.stringResource(R.string.auth_email_enter_screen_title, composerImpl, 0), titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, AppThemeAccessor.typography(composerImpl).title, composerImpl, 0, 0, 65532);
                RecomposeHelper.spacing(composerImpl, composerImpl, composerImpl);
                final Modifier infoModifier = androidx.compose.foundation.layout.f.h(companion, 16.0f, 20.0f, 16.0f, 0.0f, 8);
                // Non-remote path: the info text depends on the email filling reason. config must
                // not be null here, because its getter is called directly.
                final Config.EmailFillingReason emailFillingReason = config.getEmailFillingReason();
                int reasonIndex;
                if (emailFillingReason == null) {
                    reasonIndex = -1;
                }
                else {
                    // REASON_INDEX maps UPGRADE_STATUS to 1 and STATEMENTS to 2. Any other reason
                    // keeps the array's default value of 0.
                    reasonIndex = EmailFillingReasonSwitchMap.REASON_INDEX[emailFillingReason.ordinal()];
                }
                String info;
                // Trace: a null reason gives -1 and the other-reason text, 1 gives the
                // upgrade-status text, 2 gives the statements text, and 0 reaches the throw below.
                if (reasonIndex != -1) {
                    if (reasonIndex != 1) {
                        if (reasonIndex != 2) {
                            throw StringBuilderHelper2.noWhenBranch(1083447115, composerImpl, false);
                        }
                        info = ComposerStringResolver.resolveString(composerImpl, 1083453835, R.string.auth_email_enter_info_statements_reason, composerImpl, false);
                    }
                    else {
                        info = ComposerStringResolver.resolveString(composerImpl, 1083449839, R.string.auth_email_enter_info_upgrade_status_reason, composerImpl, false);
                    }
                }
                else {
                    info = ComposerStringResolver.resolveString(composerImpl, 1083456742, R.string.auth_email_enter_info_other_reason, composerImpl, false);
                }
                final TextStyleSet bodyStyle = AppThemeAccessor.typography(composerImpl).body;
                ButtonsKt2.Button(info, infoModifier, AppThemeAccessor.colors(composerImpl).text.secondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
                composerImpl.endReplaceGroup();
            }
        }
        // A non-null scope means Compose may need to rerun this function on its own. The block
        // registered below makes that rerun possible.
        final androidx.compose.runtime.ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            // The block stores the caller's original changed mask, not dirty. Bit 0 is added on
            // rerun so that the body runs.
            endScope.updateScope(new EmailEnterHeaderBlock(config, remoteConfig, useRemoteConfig, changed));
        }
    }

    /**
     * Assembles the whole screen. content supplies progress, validity and error. effects is a
     * channel that is observed for one-off events. initialEmail seeds the text field on first
     * composition only. onEmailChanged, onBack and onNext are the user callbacks.
     */
    public static final void EmailEnterScreen(final EmailEnterContent content, final Channel effects, final Config config, final RemoteConfig remoteConfig, final boolean useRemoteConfig, final String initialEmail, final Function1 onEmailChanged, final Function0 onBack, final Function0 onNext, final Composer composer, final int changed) {
        final androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-471852429);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = ((composerImpl.changed(content) ? 4 : 2) | changed);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composerImpl.changedInstance(effects) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composerImpl.changedInstance(config) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composerImpl.changed(remoteConfig) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= composerImpl.changed(useRemoteConfig) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= composerImpl.changed(initialEmail) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= composerImpl.changedInstance(onEmailChanged) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0x0) {
            dirty |= composerImpl.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0x0) {
            dirty |= composerImpl.changedInstance(onNext) ? 67108864 : 33554432;
        }
        // Nine parameters give nine 'same' bits (1, 4, 7 and so on up to 25) plus bit 0. The body
        // is skipped only when all nine are unchanged, no rerun is forced and the composer is
        // skipping.
        if ((0x2492493 & dirty) == 0x2492492 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            composerImpl.startReplaceGroup(193487198);
            // The scaffold state is created once, on the composition where the slot still holds
            // the empty sentinel, and is reused after that.
            Object rememberedState = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = AmountFormatterApi.rememberScaffoldState(composerImpl);
                composerImpl.updateRememberedValue(rememberedState);
            }
            final ScaffoldState scaffoldState = (ScaffoldState) rememberedState;
            final AlertHostState rememberWithState = LinkedHashSetFactory.rememberWithState(composerImpl, false, scaffoldState, composerImpl, 193490770);
            // The effect handler is rebuilt whenever the alert host state is a different instance,
            // so effects always go through the current host.
            final boolean stateChanged = composerImpl.changedInstance(rememberWithState);
            Object effectHandler = composerImpl.rememberedValue();
            if (stateChanged || effectHandler == empty) {
                effectHandler = new RunnerCoroutine(rememberWithState, null);
                composerImpl.updateRememberedValue(effectHandler);
            }

            final Function2 onEffect = (Function2) effectHandler;
            composerImpl.endReplaceGroup();
            // dirty >> 3 & 0xE moves the effects bits (4 to 6) into bits 1 to 3, the slot of
            // observe's first parameter. Example: a changed channel puts 32 in dirty, which
            // becomes 4, the 'different' mark.
            ObservingExtensionsKt.observe(effects, onEffect, composerImpl, dirty >> 3 & 0xE);
            composerImpl.startReplaceGroup(193492975);
            // The typed email is a remembered state seeded with initialEmail, or with an empty
            // string when initialEmail is null. It is created only once, so a later change to
            // initialEmail does not reset what the user typed.
            Object rememberedEmail = composerImpl.rememberedValue();
            if (rememberedEmail == empty) {
                rememberedEmail = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialEmail == null ? "" : initialEmail, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedEmail);
            }
            final MutableState mutableState = (MutableState) rememberedEmail;
            composerImpl.endReplaceGroup();
            final Modifier modifier = SystemBarsPadding.apply(Modifier.Companion);

            // The top bar and the snackbar host are remembered composable lambdas. The top bar
            // gets onBack, and the snackbar host gets both the scaffold state and the alert host
            // state.
            final ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1573177202, true, new EmailEnterTopBar(onBack), composerImpl, 54);
            final ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-1601122022, true, new EmailEnterSnackbarHost(scaffoldState, rememberWithState), composerImpl, 54);
            composerImpl.startReplaceGroup(688974506);
            // The background color is read from the colors composition local, so a theme change
            // recomposes this call.
            final YooColors yooColors = (YooColors) composerImpl.consume(ThemeLocals.localColors);
            composerImpl.endReplaceGroup();
            // The body is passed as another remembered lambda that carries every value
            // EmailEnterScreenContent needs, including the shared email state.
            ScaffoldDefaults.PageIndicator(modifier, null, topBar, null, snackbarHost, null, 0, false, null, 0.0f, 0L, 0L, 0L, yooColors.background.primary, 0L,
                    ComposableLambdaKt.rememberComposableLambda(-443222283, true, new EmailEnterScreenContent(useRemoteConfig, remoteConfig, content, onNext, config, mutableState, onEmailChanged), composerImpl, 54),
                    composerImpl, 24960, 12582912, 98282);
        }
        final androidx.compose.runtime.ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            // On rerun, the same nine arguments are passed again with bit 0 set, which forces the
            // body to run.
            endScope.updateScope(new EmailEnterScreenBlock(content, effects, config, remoteConfig, useRemoteConfig, initialEmail, onEmailChanged, onBack, onNext, changed));
        }
    }
}

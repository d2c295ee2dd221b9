/*
 * Builds the password-entry screen in Compose and formats its attempt-limited error text.
 * PasswordEnterScreen compares each argument with the last composition and skips when nothing
 * changed. Otherwise it remembers a scaffold state, an alert host and an empty text value, wires
 * the store channel to a PasswordEnterEffect through observe, and hands the back button, content
 * slot and form to PageIndicator. errorMessage picks between two string resources by the remaining
 * attempt count. After either path the restart scope is bound to EnterPasswordContentLambda, so a
 * later recomposition calls the screen again.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Account;
import ru.evtatia.sdk.auth.api.model.FeatureFailure;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.AppThemeProvider;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.LinkedHashSetFactory;
import androidx.compose.runtime.MutableState;
import unnamed.ObservingExtensionsKt;
import unnamed.PageIndicatorKt;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.SystemBarsPadding;
import unnamed.YooColors;

public abstract class EnterPasswordScreen {

    /**
     * Returns the last-attempt text, formatted with the mapped failure message, only when
     * restAttempts is exactly 1. Any other count, including 0, uses the many-attempts text with
     * both the message and the number, so restAttempts 3 formats (message, 3). Each branch sits in
     * its own replace group, so switching branches replaces that group instead of mismatching
     * stored slots.
     */
    public static final String errorMessage(FeatureFailure errors, int restAttempts, AuthErrorMessages errorMapper, Composer $composer) {
        String str;
        $composer.startReplaceGroup(-1779189544);
        String failureMessage = errorMapper.getFailureMessage(errors);
        if (restAttempts == 1) {
            $composer.startReplaceGroup(-1457621342);
            str = StringResources_androidKt.stringResource(R.string.auth_enter_password_error_last_attempt, new Object[]{failureMessage}, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-1457618351);
            str = StringResources_androidKt.stringResource(R.string.auth_enter_password_error_many_attempts, new Object[]{failureMessage, Integer.valueOf(restAttempts)}, $composer, 0);
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
        return str;
    }

    /**
     * $changed carries three-bit slots for the first ten parameters and $dirty1 for the last
     * three. A slot left at zero is filled from the composer: 4 when the argument differs from the
     * stored one, 2 when it matches.
     */
    public static final void PasswordEnterScreen(EnterPasswordState state, Channel store, RemoteConfig config, boolean isSingleStep, ProcessType processType, Config.ProductType productType, Account account, boolean isLoggedIn, AuthErrorMessages errorMapper, Function0 onBack, Function0 onSuccess, Function1 onForgotPassword, Function1 onNext, Composer $composer, int $changed, int $dirty1) {
        androidx.compose.runtime.Composer $composer2;
        Channel store2 = store;
        Function0 onBack2 = onBack;
        Function0 onSuccess2 = onSuccess;
        Function1 onForgotPassword2 = onForgotPassword;
        Function1 onNext2 = onNext;
        androidx.compose.runtime.Composer $composer3 = $composer.startRestartGroup(2087064486);
        int $dirty;
        // For state, $dirty gets 4 if state changed since the last composition and 2 if not. When
        // the caller has already set these bits, the comparison is not run.
        if (($changed & 6) == 0) {
            $dirty = ($composer3.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer3.changedInstance(store) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer3.changed(config) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer3.changed(isSingleStep) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer3.changed(processType) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer3.changed(productType) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer3.changedInstance(account) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer3.changed(isLoggedIn) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer3.changedInstance(errorMapper) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer3.changedInstance(onBack) ? 536870912 : 268435456;
        }
        int $dirtyNext;
        // The second word repeats the same pattern for onSuccess, onForgotPassword and onNext in
        // its low three slots.
        if (($dirty1 & 6) == 0) {
            $dirtyNext = $dirty1 | ($composer3.changedInstance(onSuccess) ? 4 : 2);
        } else {
            $dirtyNext = $dirty1;
        }
        if (($dirty1 & 0x30) == 0) {
            $dirtyNext |= $composer3.changedInstance(onForgotPassword) ? 32 : 16;
        }
        int $dirtyNextAll = ($dirty1 & 0x180) == 0 ? $dirtyNext | ($composer3.changedInstance(onNext) ? 256 : 128) : $dirtyNext;
        // 306783378 is 0x12492492, which is the mask 0x12492493 with bit 0 cleared, so the body is
        // skipped only when bit 0 is off and all ten slots hold their low value. Likewise 146 is
        // 0x92 against mask 0x93 for the three later slots, and composer.getSkipping() must also return
        // true.
        if (($dirty & 0x12492493) == 306783378 && ($dirtyNextAll & 0x93) == 146 && $composer3.getSkipping()) {
            // Skipping keeps the previous output. $composer2 is still assigned here, so
            // endRestartGroup below runs in both branches.
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        } else {
            $composer3.startReplaceGroup(-1751128856);
            Object rememberStyle = $composer3.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The scaffold state is created only on first composition, when the stored slot holds
            // the Empty marker, and is reused after that.
            if (rememberStyle == emptyMarker) {
                rememberStyle = AmountFormatterApi.createScaffoldState($composer3);
                $composer3.updateRememberedValue(rememberStyle);
            }
            ScaffoldState rememberStyle2 = (ScaffoldState) rememberStyle;
            AlertHostState rememberWithState = LinkedHashSetFactory.rememberWithState($composer3, false, rememberStyle2, $composer3, -1751125284);
            boolean rememberedValue = $composer3.changedInstance(rememberWithState);
            Object it = $composer3.rememberedValue();
            // The effect is rebuilt whenever the alert host instance changes, as well as on first
            // composition, so it follows the current host.
            if (rememberedValue || it == emptyMarker) {
                PasswordEnterEffect passwordEnterEffect = new PasswordEnterEffect(rememberWithState, null);
                $composer3.updateRememberedValue(passwordEnterEffect);
                it = passwordEnterEffect;
            }
            $composer3.endReplaceGroup();
            // ($dirty >> 3) & 14 moves the store slot (bits 4–5) down to bits 1–2, which are
            // observe's first-parameter flags. A changed store, 32, becomes 4; an unchanged one,
            // 16, becomes 2.
            ObservingExtensionsKt.observe(store2, (Function2) it, $composer3, ($dirty >> 3) & 14);
            $composer3.startReplaceGroup(-1751122969);
            Object rememberedValue2 = $composer3.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                // The typed text starts empty and, because it is remembered, keeps its value
                // across recompositions before it is handed to PasswordEnterForm.
                rememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer3.updateRememberedValue(rememberedValue2);
            }
            MutableState textFieldValue = (MutableState) rememberedValue2;
            $composer3.endReplaceGroup();
            Modifier modifier = SystemBarsPadding.applySystemBars(Modifier.Companion);
            ComposableLambdaImpl topBar = ComposableLambdaKt.rememberComposableLambda(-1149755583, true, new PasswordEnterBackButton(onBack2), $composer3, 54);
            ComposableLambdaImpl contentSlot = ComposableLambdaKt.rememberComposableLambda(-739410483, true, new PasswordEnterContentSlot(rememberStyle2, rememberWithState), $composer3, 54);
            $composer3.startReplaceGroup(688974506);
            // From the theme colours read here, only the palette's background is used, and it is
            // passed to PageIndicator below.
            YooColors provideYooColors = (YooColors) $composer3.consume(AppThemeProvider.localColors);
            $composer3.endReplaceGroup();
            $composer2 = $composer3;
            PageIndicatorKt.PageIndicator(modifier, null, topBar, null, contentSlot, null, 0, false, null, 0.0f, 0L, 0L, 0L, provideYooColors.palette.background, 0L, ComposableLambdaKt.rememberComposableLambda(-1648070360, true, new PasswordEnterForm(state, onNext2, processType, productType, config, isSingleStep, account, onForgotPassword2, onSuccess2, isLoggedIn, textFieldValue, errorMapper), $composer3, 54), $composer2, 24960, 12582912, 98282);
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda gets
        // the caller's original $changed and $dirty1, not the computed dirty words, so the next
        // run compares the arguments afresh.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EnterPasswordContentLambda(state, store, config, isSingleStep, processType, productType, account, isLoggedIn, errorMapper, onBack, onSuccess, onForgotPassword, onNext, $changed, $dirty1));
        }
    }
}

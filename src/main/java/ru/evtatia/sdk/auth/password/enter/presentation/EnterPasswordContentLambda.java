package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Account;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

/**
 * <p>
 * Recomposition callback for the Enter Password screen. It calls
 * {@link EnterPasswordScreen#PasswordEnterScreen} again with the captured arguments.
 * </p>
 *
 * @param state the current state of the password input screen
 * @param store the channel observed by the screen
 * @param errorMapper maps failures to a presentation message
 * @param changedFlags the first group of changed flags
 * @param changedFlagsNext the second group of changed flags
 */
public final class EnterPasswordContentLambda implements Function2 {
    /**
     * Every field is an argument of the screen call, kept so the screen can be run again with
     * exactly the same inputs.
     */
    public final EnterPasswordState state;
    public final Channel store;
    public final RemoteConfig config;
    public final boolean isSingleStep;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final Account account;
    public final boolean isLoggedIn;
    public final AuthErrorMessages errorMapper;
    public final Function0 onBack;
    public final Function0 onSuccess;
    public final Function1 onForgotPassword;
    public final Function1 onNext;
    /**
     * Two flag words are needed because the screen checks ten parameters in its first word (state
     * through onBack) and three in its second (onSuccess, onForgotPassword, onNext).
     */
    public final int changedFlags;
    public final int changedFlagsNext;

    public EnterPasswordContentLambda(EnterPasswordState state, Channel store, RemoteConfig config, boolean isSingleStep, ProcessType processType, Config.ProductType productType, Account account, boolean isLoggedIn, AuthErrorMessages errorMapper, Function0 onBack, Function0 onSuccess, Function1 onForgotPassword, Function1 onNext, int changedFlags, int changedFlagsNext) {
        this.state = state;
        this.store = store;
        this.config = config;
        this.isSingleStep = isSingleStep;
        this.processType = processType;
        this.productType = productType;
        this.account = account;
        this.isLoggedIn = isLoggedIn;
        this.errorMapper = errorMapper;
        this.onBack = onBack;
        this.onSuccess = onSuccess;
        this.onForgotPassword = onForgotPassword;
        this.onNext = onNext;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The two flag words must stay in this order, matching the screen's $changed and $dirty1;
        // swapping them would test the wrong parameters' bits. Only the first word gets bit 0 set
        // before both go through updateChangedFlags.
        EnterPasswordScreen.PasswordEnterScreen(this.state, this.store, this.config, this.isSingleStep, this.processType, this.productType, this.account, this.isLoggedIn, this.errorMapper, this.onBack, this.onSuccess, this.onForgotPassword, this.onNext, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsNext));
        return Unit.INSTANCE;
    }
}

package ru.evtatia.sdk.auth.passport.presentation.alertDialogs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

import kotlin.Unit;

// Re-runs the dialog composable with the same arguments when its scope recomposes.
public final class OauthAlertDialogComposable implements Function2 {
    public final OauthServiceProvider provider;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    /**
     * changedFlags is the last parameter here, unlike AlertDialogComposable1 to 3.
     */
    public OauthAlertDialogComposable(OauthServiceProvider provider, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.provider = provider;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument must be a non-null Integer, or the cast or getClass throws. Its
        // value is unused: the stored flags with bit 1 set go through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AuthScreens.SocialAccountDialog(this.provider, this.onConfirm, this.onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

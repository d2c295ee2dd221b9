/*
 * Composable lambda that renders the account's personal data section. It forwards the captured
 * account and three click callbacks to AuthScreens.PersonalDataSection together with the composer
 * it receives.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.Unit;

public final class AccountContentComposable implements Function2 {
    public final /* synthetic */ UserAccount $account;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function0 $onPrimaryClick;
    public final /* synthetic */ Function0 $onSecondaryClick;
    public final /* synthetic */ Function0 $onTertiaryClick;

    public AccountContentComposable(UserAccount userAccount, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$account = userAccount;
        this.$onPrimaryClick = function0;
        this.$onSecondaryClick = function02;
        this.$onTertiaryClick = function03;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is unboxed as a Number and otherwise
        // ignored, so the flags passed on come only from the captured $$changed value.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Callbacks keep their constructor order: primary, secondary, then tertiary.
        AuthScreens.PersonalDataSection(this.$account, this.$onPrimaryClick, this.$onSecondaryClick, this.$onTertiaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures a UserAccount and Compose change flags and, when called with a Composer, renders
 * AmountFormatterApi.UserAccountView for that account.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlin.Unit;

public final class UserAccountLambda implements Function2 {
    public final UserAccount userAccount;
    public final int changed;

    public UserAccountLambda(UserAccount userAccount, int i) {
        this.userAccount = userAccount;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags, with the low bit set, are what reach the composable. The second
        // argument is unboxed and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AmountFormatterApi.UserAccountView(this.userAccount, composer, flags);
        return Unit.INSTANCE;
    }
}

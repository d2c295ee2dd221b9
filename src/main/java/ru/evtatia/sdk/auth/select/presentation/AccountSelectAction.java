package ru.evtatia.sdk.auth.select.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.Account;

import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Click handler for one account row. It passes only the account uid to the selection callback,
 * never the Account itself.
 */
public final class AccountSelectAction implements Function0 {
    public final Function1 onSelect;
    public final Account account;

    public AccountSelectAction(Function1 oneArgFunction, Account account) {
        this.onSelect = oneArgFunction;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        String uid = this.account.getUid();
        this.onSelect.invoke(uid);
        return UnitValue.INSTANCE;
    }
}

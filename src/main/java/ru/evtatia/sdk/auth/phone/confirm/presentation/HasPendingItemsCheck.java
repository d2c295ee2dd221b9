/*
 * Reports whether the form state's int value is above zero, so 0 gives false and 3 gives true. A
 * valueState that is not an IntValueState fails the cast.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.IntValueState;
import unnamed.ScrollableStateImpl;

public final class HasPendingItemsCheck implements Function0 {

    public final ScrollableStateImpl formState;

    public HasPendingItemsCheck(ScrollableStateImpl formState) {
        this.formState = formState;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((IntValueState) formState.valueState).getIntValue() > 0);
    }
}

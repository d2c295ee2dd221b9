/*
 * A one-argument callback that, when built with visible false, writes Unit under
 * ResetKeys.RESET_KEY into the ValueSetter it receives; when visible is true it leaves the
 * receiver untouched.
 */
package ru.evtatia.sdk.auth.ui.compose;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;

import unnamed.PropertyDelegates;
import unnamed.ResetKeys;
import kotlin.Unit;
import unnamed.ValueSetter;

public final class ClearValueIfHidden implements Function1 {
    public final boolean visible;

    public ClearValueIfHidden(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object receiver) {
        ValueSetter valueSetter = (ValueSetter) receiver;
        // Dereferences the receiver, so a null receiver throws before any write is attempted.
        valueSetter.getClass();
        if (!this.visible) {
            KProperty[] propertiesArray = PropertyDelegates.properties;
            valueSetter.putValue(ResetKeys.RESET_KEY, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

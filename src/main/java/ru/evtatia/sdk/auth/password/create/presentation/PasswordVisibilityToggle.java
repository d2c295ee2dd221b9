package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click handler for the offers switch in OffersSection. It flips visibilityState and reports to
 * onVisibilityChanged.
 */
public final class PasswordVisibilityToggle implements Function0 {

    public final Function1 onVisibilityChanged;
    public final MutableState visibilityState;

    public PasswordVisibilityToggle(Function1 onVisibilityChanged, MutableState visibilityState) {
        this.visibilityState = visibilityState;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    // Flips the stored flag, then passes the new value to the callback.
    @Override
    public final Object invoke() {
        visibilityState.setValue(!((Boolean) visibilityState.getValue()));
        // The state is read again after the write, so a flip from false to true reports true.
        onVisibilityChanged.invoke(Boolean.valueOf((Boolean) visibilityState.getValue()));
        return Unit.INSTANCE;
    }

}

/*
 * Click callback that sends OkClicked to the view model passed in each time it runs, then returns
 * Unit.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.success.OkClicked;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class OkClickAction implements Function0 {
    public final MviViewModel router;

    public OkClickAction(MviViewModel mviViewModel){
        this.router = mviViewModel;
    }

    @Override
    public final Object invoke() {
        this.router.sendAction(OkClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}

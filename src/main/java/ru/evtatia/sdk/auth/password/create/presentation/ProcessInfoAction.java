/*
 * Requests validation before submit. It reads the process type, process id and expiry from the
 * captured route and sends a ValidateBeforeSubmit action to the component. ShowScreen caches it
 * and rebuilds it when component or route changes.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime;
import ru.evtatia.sdk.auth.password.create.ValidateBeforeSubmit;
import ru.evtatia.sdk.auth.router.PasswordCreate;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ProcessInfoAction implements Function0 {
    public final MviViewModel $component;
    public final PasswordCreate $route;

    public ProcessInfoAction(MviViewModel mviViewModel, PasswordCreate passwordCreate) {
        this.$component = mviViewModel;
        this.$route = passwordCreate;
    }

    @Override
    public final Object invoke() {
        WrappedOffsetDateTime expireAt = this.$route.getExpireAt();
        // A route without an expiry passes null instead of failing.
        ValidateBeforeSubmit action = new ValidateBeforeSubmit(this.$route.getProcessType(), this.$route.getProcessId(), expireAt != null ? expireAt.getValue() : null);
        this.$component.sendAction(action);
        return Unit.INSTANCE;
    }
}

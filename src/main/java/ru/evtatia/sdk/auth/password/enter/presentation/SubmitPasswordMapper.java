package ru.evtatia.sdk.auth.password.enter.presentation;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.password.enter.CheckExpiration;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordEnter;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Turns the entered text into CheckExpiration, not Submit, with the route's process data attached.
 */
public final class SubmitPasswordMapper implements Function1 {
    public final MviViewModel $store;
    public final AuthRoute$PasswordEnter $route;

    public SubmitPasswordMapper(MviViewModel store, AuthRoute$PasswordEnter route) {
        this.$store = store;
        this.$route = route;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        AuthRoute$PasswordEnter route = this.$route;
        ProcessType processType = route.getProcessType();
        String processId = route.getProcessId();
        // The expiry is read on every call, so the holder's current value is used.
        OffsetDateTime expireAt = route.getExpireAt().getValue();
        // The constructor order is password, processId, expireAt, processType.
        CheckExpiration action = new CheckExpiration(it, processId, expireAt, processType);
        MviViewModel store = this.$store;
        store.actions.send(action);
        return UnitValue.INSTANCE;
    }
}

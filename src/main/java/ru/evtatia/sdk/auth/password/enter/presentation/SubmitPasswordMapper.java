package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.password.enter.CheckExpiration;
import ru.evtatia.sdk.auth.router.PasswordEnter;

import unnamed.MviViewModel;
import kotlin.Unit;

/**
 * Callback that takes the typed password string and sends a CheckExpiration action to the captured
 * store. The action is filled with the process type, id and expiry of the captured route.
 */
public final class SubmitPasswordMapper implements Function1 {
    public final MviViewModel $store;
    public final PasswordEnter $route;

    public SubmitPasswordMapper(MviViewModel store, PasswordEnter route) {
        this.$store = store;
        this.$route = route;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        PasswordEnter route = this.$route;
        ProcessType processType = route.getProcessType();
        String processId = route.getProcessId();
        // expireAt is read through getValue when the password is submitted, not when the mapper is
        // built.
        OffsetDateTime expireAt = route.getExpireAt().getValue();
        // The constructor order is password, processId, expireAt, processType, which differs from
        // the order of the reads above.
        CheckExpiration action = new CheckExpiration(it, processId, expireAt, processType);
        MviViewModel store = this.$store;
        store.sendAction(action);
        return Unit.INSTANCE;
    }
}

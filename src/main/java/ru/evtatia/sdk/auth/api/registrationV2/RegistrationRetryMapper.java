package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure;
import ru.evtatia.sdk.core_api.ProcessApiResponseBody;

import unnamed.Result2;

/**
 * Turns a process response into a failure that carries its retry-after value as a
 * ProcessingRequestFailure, boxed in Result2.
 */
public final class RegistrationRetryMapper implements Function1 {
    public final Object invoke(Object p0) {
        ProcessApiResponseBody body = (ProcessApiResponseBody) p0;
        return new Result2(new Result2.Failure(new ProcessingRequestFailure(body.getRetryAfter())));
    }
}

/*
 * Builds a RegistrationInit from the init response, pairing the process mapped by
 * RegistrationProcessMapper with the response's tmx session id, and boxes it in Result2. The
 * second argument is not read.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse;
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit;
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper;

import unnamed.Result2;

public final class RegistrationInitResultMapper implements Function2 {
    public final Object invoke(Object p0, Object p1) {
        RegistrationInitResponse response = (RegistrationInitResponse) p0;
        return new Result2(new RegistrationInit(RegistrationProcessMapper.mapProcess(response.getProcess()), response.getTmxSessionId()));
    }
}

/*
 * Turns a set-email response into its registration process through
 * RegistrationProcessMapper.mapProcess and boxes the result in Result2; the second argument is
 * never read.
 */
package ru.evtatia.sdk.auth.api.registrationV2;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetResponse;
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper;

import unnamed.Result2;

public final class RegistrationEmailSetMapper implements Function2 {
    public final Object invoke(Object p0, Object p1) {
        RegistrationEmailSetResponse response = (RegistrationEmailSetResponse) p0;
        return new Result2(RegistrationProcessMapper.mapProcess(response.getProcess()));
    }
}

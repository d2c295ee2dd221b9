/*
 * Asks for an authorization code by calling createProcess with a bearer header, built from the
 * token supplier, and a request holding the client id. It returns the outcome as a Kotlin Result
 * value.
 */
package ru.evtatia.sdk.auth.api.oauth;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.Result2;

public final class OauthV2RepositoryImpl implements OauthV2Repository {
    public final CreateProcessApi api;
    public final Function0<String> token;

    public OauthV2RepositoryImpl(CreateProcessApi api, Function0<String> function0) {
        this.api = api;
        this.token = function0;
    }

    @Override
    public Object createAuthorizationCode_IoAF18A(String clientId) {
        try {
            // The token supplier runs on every call, so the header uses whatever token it holds at
            // that moment; the response passes through AmountFormatterApi.execute, and only its
            // error is inspected.
            Throwable error = Result2.exceptionOrNull(AmountFormatterApi.execute(this.api.createProcess("Bearer " + this.token.invoke(), new CreateProcessRequestApi(clientId))));
            // a result without an error is rejected and reported as a failure below
            if (error == null) {
                throw new ClassCastException();
            }
            return new Result2(new Result2.Failure(error)).value;
        } catch (Exception exception) {
            return ResultKt.createFailure(AuthScreens.exceptionToFailure(exception));
        }
    }
}

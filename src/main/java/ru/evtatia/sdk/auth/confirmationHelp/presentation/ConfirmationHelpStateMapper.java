/*
 * Maps any view-model state to a Content built from the captured route's title and description and
 * the captured issuing flag.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.router.AuthRoute;


public final class ConfirmationHelpStateMapper implements Function1 {
    public final AuthRoute.ConfirmationHelp $route;
    public final boolean $isIssuingToken;

    public ConfirmationHelpStateMapper(AuthRoute.ConfirmationHelp authRoute$ConfirmationHelp, boolean isIssuingToken) {
        this.$route = authRoute$ConfirmationHelp;
        this.$isIssuingToken = isIssuingToken;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input value is never read, so every invocation yields an equal Content for the same
        // route and flag.
        return new Content(this.$route.getTitle(), this.$route.getDescription(), this.$isIssuingToken);
    }
}

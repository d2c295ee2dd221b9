package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.AuthRoute$LoginEnter;

public final class PasswordRecoverySuccessState implements Function0 {
    public final AuthRoute$LoginEnter route;

    public PasswordRecoverySuccessState(AuthRoute$LoginEnter route) {
        this.route = route;
    }

    /**
     * Reads route.getPasswordRecoverySuccess() at invoke time, not at construction.
     */
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(route.getPasswordRecoverySuccess(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}

/*
 * Initializer that wraps the route's password-recovery-success value in a new Compose mutable
 * state with structural equality. Each invoke reads the route again and returns a separate state.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.LoginEnter;

public final class PasswordRecoverySuccessState implements Function0 {
    public final LoginEnter route;

    public PasswordRecoverySuccessState(LoginEnter route) {
        this.route = route;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(route.getPasswordRecoverySuccess(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}

package ru.evtatia.sdk.auth.password.enter;

/**
 * Action that resets the password entry (DispatchResetFunction). Written from its caller (the first commit lacks it).
 */
public final class ResetAction extends PasswordEnterAction {
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }
}

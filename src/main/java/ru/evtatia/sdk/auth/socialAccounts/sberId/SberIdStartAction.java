package ru.evtatia.sdk.auth.socialAccounts.sberId;

/**
 * Action that starts the SberID sign-in (DispatchAction). Written from its caller (the first commit lacks it and the step's other actions).
 */
public final class SberIdStartAction {
    public static final SberIdStartAction INSTANCE = new SberIdStartAction();

    private SberIdStartAction() {
    }
}

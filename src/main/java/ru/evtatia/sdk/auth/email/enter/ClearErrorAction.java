package ru.evtatia.sdk.auth.email.enter;

/**
 * Action that dismisses the e-mail entry's error (DismissErrorAction). Written from its caller (the first commit lacks it).
 */
public final class ClearErrorAction extends Action {
    public static final ClearErrorAction instance = new ClearErrorAction();

    private ClearErrorAction() {
    }
}

package ru.evtatia.sdk.auth.phone.enter;

/**
 * Action of going back from the phone entry (DismissLoadingAction). Written from its caller (the first commit lacks it and the step's other actions).
 */
public final class PhoneEnterBackAction {
    public static final PhoneEnterBackAction instance = new PhoneEnterBackAction();

    private PhoneEnterBackAction() {
    }
}

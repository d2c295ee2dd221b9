package ru.evtatia.sdk.auth.qrAuth.success;

/**
 * Action of a tap on OK on the QR sign-in success screen (OkClickAction). Written from its caller (the first commit lacks it and the step's other actions).
 */
public final class OkClicked {
    public static final OkClicked INSTANCE = new OkClicked();

    private OkClicked() {
    }
}

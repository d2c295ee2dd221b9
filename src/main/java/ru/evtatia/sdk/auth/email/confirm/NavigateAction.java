package ru.evtatia.sdk.auth.email.confirm;

/**
 * Action the e-mail confirmation sends when the user asks to go on (ConfirmNavigationAction). Written from its caller (the first commit lacks it).
 */
public final class NavigateAction extends EmailConfirmEvent {
    public static final NavigateAction INSTANCE = new NavigateAction();

    private NavigateAction() {
    }
}

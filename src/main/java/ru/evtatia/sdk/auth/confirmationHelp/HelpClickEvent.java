package ru.evtatia.sdk.auth.confirmationHelp;

/**
 * Action of a tap on the confirmation help's button (HelpClickHandler). Written from its caller (the first commit lacks it and the step's other actions).
 */
public final class HelpClickEvent {
    public static final HelpClickEvent INSTANCE = new HelpClickEvent();

    private HelpClickEvent() {
    }
}

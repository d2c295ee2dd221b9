package ru.evtatia.sdk.auth.loading;

/**
 * Event that starts the loading step over (ResetLoadingAction). Written from its caller (the first commit lacks it).
 */
public final class ResetLoading extends LoadingEvent {
    public static final ResetLoading INSTANCE = new ResetLoading();

    private ResetLoading() {
    }
}

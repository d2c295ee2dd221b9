package ru.evtatia.sdk.auth.socialAccounts.esia;

/**
 * Marker type for the one-off outputs of the view model, such as FinishWithData. Written from its
 * implementers and readers (the first commit lacks it), as Action stands beside it.
 */
public interface Effect {
}

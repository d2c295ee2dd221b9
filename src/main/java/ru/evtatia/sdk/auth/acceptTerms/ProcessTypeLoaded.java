package ru.evtatia.sdk.auth.acceptTerms;

import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Event carrying the route's process type once the screen starts. Written from its callers (the
 * first commit lacks it): LoadProcessEffect posts it, AcceptTermsReducer reads processType.
 */
public final class ProcessTypeLoaded extends AcceptTermsEvent {
    public final ProcessType processType;

    public ProcessTypeLoaded(ProcessType processType) {
        this.processType = processType;
    }
}

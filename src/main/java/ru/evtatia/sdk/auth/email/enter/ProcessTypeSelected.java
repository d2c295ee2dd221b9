package ru.evtatia.sdk.auth.email.enter;

import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Action carrying the route's process type when the e-mail entry starts. Written from its callers (SendProcessTypeEvent; AnalyticsEventListener named it AnalyticsProcessType) (the first commit lacks it).
 */
public final class ProcessTypeSelected extends Action {
    public final ProcessType processType;

    public ProcessTypeSelected(ProcessType processType) {
        this.processType = processType;
    }
}

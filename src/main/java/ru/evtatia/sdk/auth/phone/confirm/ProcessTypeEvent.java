package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Event carrying the route's process type when the phone confirmation starts (ProcessTypeEventEffect). Written from its caller (the first commit lacks it).
 */
public final class ProcessTypeEvent extends ConfirmEvent {
    public final ProcessType processType;

    public ProcessTypeEvent(ProcessType processType) {
        this.processType = processType;
    }
}

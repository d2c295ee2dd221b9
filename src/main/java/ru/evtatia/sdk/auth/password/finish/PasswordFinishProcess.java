package ru.evtatia.sdk.auth.password.finish;

import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Action carrying the route's process type when the password finish screen starts (FinishProcessEffect). Written from its caller (the first commit lacks it).
 */
public final class PasswordFinishProcess extends PasswordFinishEvent {
    public final ProcessType processType;

    public PasswordFinishProcess(ProcessType processType) {
        this.processType = processType;
    }
}

package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Action carrying the route's process type when the password entry starts (EmitProcessTypeSuspend). Written from its caller (the first commit lacks it).
 */
public final class ProcessTypeSelected extends PasswordEnterAction {
    public final ProcessType processType;

    public ProcessTypeSelected(ProcessType processType) {
        this.processType = processType;
    }
}

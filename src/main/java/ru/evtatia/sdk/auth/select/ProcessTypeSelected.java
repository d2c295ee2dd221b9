package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Action carrying the route's process type when the account choice starts (LoadProcessTypeEffect). Written from its callers (LoadProcessTypeEffect named it ProcessTypeAction, SelectAccountReducer reads it) (the first commit lacks it).
 */
public final class ProcessTypeSelected extends AccountSelector {
    public final ProcessType processType;

    public ProcessTypeSelected(ProcessType processType) {
        this.processType = processType;
    }
}

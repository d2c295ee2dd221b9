package ru.evtatia.sdk.auth.login;

import org.threeten.bp.OffsetDateTime;

/**
 * Action that starts the login of the route's process (LoginProcessAction). Written from its
 * caller (the first commit lacks the step's actions).
 */
public final class LoginRequest {
    public final String processId;
    public final OffsetDateTime expireAt;

    public LoginRequest(String processId, OffsetDateTime expireAt) {
        this.processId = processId;
        this.expireAt = expireAt;
    }
}

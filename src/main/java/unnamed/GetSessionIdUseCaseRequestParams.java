/*
 * Value holder for a session-id request: an authorization string and a request body, which are
 * compared, hashed and printed together.
 */
package unnamed;

import spay.sdk.domain.model.request.SessionIdRequestBody;

public final class GetSessionIdUseCaseRequestParams {

    public final String authorization;

    public final SessionIdRequestBody sessionIdRequestBody;

    public GetSessionIdUseCaseRequestParams(String str, SessionIdRequestBody sessionIdRequestBody) {
        this.authorization = str;
        this.sessionIdRequestBody = sessionIdRequestBody;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetSessionIdUseCaseRequestParams)) {
            return false;
        }
        GetSessionIdUseCaseRequestParams getSessionIdUseCaseRequestParams = (GetSessionIdUseCaseRequestParams) obj;
        // Both fields are dereferenced, so a null authorization or body makes equals throw
        // NullPointerException.
        return this.authorization.equals(getSessionIdUseCaseRequestParams.authorization) && this.sessionIdRequestBody.equals(getSessionIdUseCaseRequestParams.sessionIdRequestBody);
    }

    public final int hashCode() {
        // Mixes the same fields that equals compares, with authorization weighted by 31, so equal
        // params hash alike.
        return this.sessionIdRequestBody.hashCode() + (this.authorization.hashCode() * 31);
    }

    public final String toString() {
        return "GetSessionIdUseCaseRequestParams(authorization=" + this.authorization + ", sessionIdRequestBody=" + this.sessionIdRequestBody + ")";
    }
}

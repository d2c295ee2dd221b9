/*
 * Request body for creating a process that carries only the client id; equality and hashing both
 * follow that id.
 */
package ru.evtatia.sdk.auth.api.oauth.domain;


public final class CreateProcessRequestApi {
    public final String clientId;

    public CreateProcessRequestApi(String clientId) {
        this.clientId = clientId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // clientId is dereferenced here and in hashCode, so a null id causes a
        // NullPointerException.
        if (!(other instanceof CreateProcessRequestApi) || !this.clientId.equals(((CreateProcessRequestApi) other).clientId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.clientId.hashCode();
    }

    public String toString() {
        return "CreateProcessRequestApi(clientId=" + this.clientId + ")";
    }
}

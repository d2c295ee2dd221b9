/*
 * A request action to load authorization info for a token, scopes and a client id. Unlike the
 * issue action, this one requires the scopes and the client id at construction and allows the
 * token to be null. equals and hashCode both cover all three fields, treating a null token
 * consistently.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.HashUtils;
import unnamed.Objects2;
import unnamed.StringUtils;

public final class LoadAuxAuthorizationInfoAction extends AuxTokenAction {
    public final String token;
    public final List scopes;
    public final String authCenterClientId;

    /**
     * The argument order is token, authCenterClientId, scopes, while the fields are stored in the
     * order token, scopes, client id.
     */
    public LoadAuxAuthorizationInfoAction(String token, String authCenterClientId, List scopes) {
        super();
        // Both the scopes and the client id are null-checked through getClass(), which throws
        // NullPointerException. The token may be null.
        scopes.getClass();
        authCenterClientId.getClass();
        this.token = token;
        this.scopes = scopes;
        this.authCenterClientId = authCenterClientId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadAuxAuthorizationInfoAction)) {
            return false;
        } else {
            LoadAuxAuthorizationInfoAction that = (LoadAuxAuthorizationInfoAction) other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                // Scopes compare element by element in order, and areEqual also matches two null
                // tokens.
                return false;
            } else if (!Intrinsics.areEqual(this.scopes, that.scopes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.authCenterClientId, that.authCenterClientId)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null token hashes as 0, so 0 * 31 = 0 is what reaches the combining helper.
        int hash = this.token == null ? 0 : this.token.hashCode();
        hash = HashUtils.combineHash(hash * 31, 31, this.scopes);
        // The client id hash is added directly, since the constructor guarantees the client id is
        // non-null.
        return hash + this.authCenterClientId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("LoadAuxAuthorizationInfo(token=").append(this.token).append(", scopes=")
                .append(this.scopes).append(", authCenterClientId="), this.authCenterClientId, ")");
    }
}

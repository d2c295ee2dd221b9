/*
 * A request action to issue an aux token for a token, a list of scopes and an optional client id.
 * Only the scopes list is null-checked. The null-safe comparisons in equals and the zero hash for
 * a missing client id let actions with and without a client id coexist.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.HashUtils;
import unnamed.Objects2;
import unnamed.StringUtils;

public final class IssueAuxTokenAction extends AuxTokenAction {
    public final String token;
    public final List scopes;
    public final String authCenterClientId;

    /**
     * The argument order is token, authCenterClientId, scopes, which differs from the field order.
     * The list reference is stored as given.
     */
    public IssueAuxTokenAction(String token, String authCenterClientId, List scopes) {
        super();
        // getClass() throws NullPointerException for a null scopes list. The token and client id
        // are not checked here.
        scopes.getClass();
        this.token = token;
        this.scopes = scopes;
        this.authCenterClientId = authCenterClientId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IssueAuxTokenAction)) {
            return false;
        } else {
            IssueAuxTokenAction that = (IssueAuxTokenAction) other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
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
        int hash = this.token.hashCode();
        // The token hash times 31 goes with the scopes to a combining helper.
        hash = HashUtils.combineHash(hash * 31, 31, this.scopes);
        String clientId = this.authCenterClientId;
        // A null client id contributes 0, so the hash is then just the combined token and scopes
        // value.
        return hash + (clientId == null ? 0 : clientId.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("IssueAuxToken(token=").append(this.token).append(", scopes=")
                .append(this.scopes).append(", authCenterClientId="), this.authCenterClientId, ")");
    }
}

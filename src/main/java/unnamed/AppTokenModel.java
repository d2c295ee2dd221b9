/*
 * Immutable value holding a token string, its creation time and an optional auth type, with
 * equality and hashing that cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppTokenModel {
    public final String token;
    public final long createTime;
    public final AuthType authType;

    public AppTokenModel(String token, long createTime, AuthType authType) {
        // Calling getClass on a null token throws NullPointerException, so construction fails
        // fast; authType is not checked and may be null.
        token.getClass();
        this.token = token;
        this.createTime = createTime;
        this.authType = authType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppTokenModel)) {
            return false;
        }
        AppTokenModel model = (AppTokenModel) object;
        // The token comparison is null-safe, and createTime must match exactly.
        return Intrinsics.areEqual(this.token, model.token)
            && this.createTime == model.createTime
            && this.authType == model.authType;
    }

    @Override
    public final int hashCode() {
        int result = ColorHashing.combine(this.token.hashCode() * 31, 31, this.createTime);
        AuthType authType = this.authType;
        // A null authType adds 0 to the hash, which agrees with equals treating two null auth
        // types as equal.
        return result + (authType == null ? 0 : authType.hashCode());
    }

    @Override
    public final String toString() {
        return "AppTokenModel(code=, state=, token="
            + this.token
            + ", createTime="
            + this.createTime
            + ", typeAuth="
            + this.authType
            + ")";
    }
}

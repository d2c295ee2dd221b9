/*
 * Holds an authorization string and a request body and compares them by value. A null
 * authorization is rejected at construction. The body is used directly in equals and hashCode, so
 * it must be non-null for them to work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.request.SdkAuthRequestBody;

public final class SdkAuthParams {

    public final String authorization;
    public final SdkAuthRequestBody sdkAuthRequestBody;

    public SdkAuthParams(String authorization, SdkAuthRequestBody sdkAuthRequestBody) {
        // Throws NullPointerException on a null authorization.
        authorization.getClass();
        this.authorization = authorization;
        this.sdkAuthRequestBody = sdkAuthRequestBody;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkAuthParams)) {
            return false;
        }
        SdkAuthParams sdkAuthParams = (SdkAuthParams) obj;
        return Intrinsics.areEqual(this.authorization, sdkAuthParams.authorization)
                && this.sdkAuthRequestBody.equals(sdkAuthParams.sdkAuthRequestBody);
    }

    public int hashCode() {
        // Combines the two field hashes as 31 times the authorization hash plus the body hash.
        return (this.authorization.hashCode() * 31) + this.sdkAuthRequestBody.hashCode();
    }

    public String toString() {
        return "GetSdkAuthUseCaseRequestParams(authorization=" + this.authorization + ", sdkAuthRequestBody=" + this.sdkAuthRequestBody + ")";
    }
}

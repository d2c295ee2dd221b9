/*
 * SDK event that carries an SdkAuthResponseBody with value semantics. Two instances are equal when
 * their bodies are equal, and the hash and string forms come from the body alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import spay.sdk.domain.model.response.SdkAuthResponseBody;

public final class HandleSdkAuthData extends SdkEvent {
    public final SdkAuthResponseBody sdkAuthResponseBody;

    public HandleSdkAuthData(SdkAuthResponseBody sdkAuthResponseBody) {
        this.sdkAuthResponseBody = sdkAuthResponseBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleSdkAuthData)) {
            return false;
        }
        HandleSdkAuthData handleSdkAuthData = (HandleSdkAuthData) obj;
        // Intrinsics.areEqual accepts nulls, so two events with null bodies compare equal here.
        if (!Intrinsics.areEqual(this.sdkAuthResponseBody, handleSdkAuthData.sdkAuthResponseBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on the body directly, so it requires a non-null body.
        return this.sdkAuthResponseBody.hashCode();
    }

    @Override
    public final String toString() {
        return "HandleSdkAuthData(sdkAuthResponseBody=" + this.sdkAuthResponseBody + ")";
    }
}

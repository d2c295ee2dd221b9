/*
 * Value holder that pairs an authorization string with an OTP request body. Equality compares only
 * those two fields, while the hash and the text also mix in a fixed timer value of 45000 that no
 * field stores.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;

public final class CreateOtpParams {
  public final String authorization;
  public final CreateOtpSdkRequestBody createOtpSdkRequest;

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof CreateOtpParams)) {
        return false;
      }
      CreateOtpParams createOtpParams = (CreateOtpParams) obj;
      // Intrinsics.areEqual compares the authorization strings and accepts nulls on either side,
      // while the request bodies are compared with their own equals.
      if (!Intrinsics.areEqual(this.authorization,
          createOtpParams.authorization) || !this.createOtpSdkRequest.equals(
          createOtpParams.createOtpSdkRequest)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Chains the authorization and request hashes with the multiplier 31, then adds the hash of
    // the constant 45000. Every instance gets the same offset, so only the two fields make hashes
    // differ.
    return Long.hashCode(45000L) + ((this.createOtpSdkRequest.hashCode() + (this.authorization.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    // The text reports the timer as the literal 45000, matching the constant used in hashCode.
    return "CreateOtpSdkUseCaseParams(authorization=" + this.authorization + ", createOtpSdkRequest=" + this.createOtpSdkRequest + ", timerTime=45000)";
  }

  public CreateOtpParams(String str, CreateOtpSdkRequestBody createOtpSdkRequestBody) {
    this.authorization = str;
    this.createOtpSdkRequest = createOtpSdkRequestBody;
  }
}

/*
 * Immutable value holder that pairs an OTP confirmation request body with a mobile phone and a
 * timer value. It provides field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody;

public final class ConfirmBindingOtpParams {
  public final ConfirmBindingOtpRequestBody request;
  public final String mobilePhone;
  public final long timerTime;

  public ConfirmBindingOtpParams(ConfirmBindingOtpRequestBody confirmBindingOtpRequestBody, String str, long j2) {
    this.request = confirmBindingOtpRequestBody;
    this.mobilePhone = str;
    this.timerTime = j2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConfirmBindingOtpParams)) {
      return false;
    }
    ConfirmBindingOtpParams confirmBindingOtpParams = (ConfirmBindingOtpParams) obj;
    // request is compared with equals and must be non-null, while mobilePhone may be null on
    // either side through Intrinsics.areEqual.
    return this.request.equals(confirmBindingOtpParams.request) && Intrinsics.areEqual(this.mobilePhone, confirmBindingOtpParams.mobilePhone) && this.timerTime == confirmBindingOtpParams.timerTime;
  }

  @Override
  public final int hashCode() {
    // Built from the same three fields that equals compares, so equal objects hash alike.
    return Long.hashCode(this.timerTime) + SuspendLambda3.combineHash(this.request.hashCode() * 31, 31, this.mobilePhone);
  }

  @Override
  public final String toString() {
    // The text is labelled ConfirmBindingOtpCodeUseCaseRequestParams. The timer and the closing
    // parenthesis are added through StringBuilders.appendLongAndString.
    StringBuilder stringBuilder = new StringBuilder("ConfirmBindingOtpCodeUseCaseRequestParams(request=");
    stringBuilder.append(this.request);
    stringBuilder.append(", mobilePhone=");
    stringBuilder.append(this.mobilePhone);
    stringBuilder.append(", timerTime=");
    return StringBuilders.appendLongAndString(this.timerTime, ")", stringBuilder);
  }
}

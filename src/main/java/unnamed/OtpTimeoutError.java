/*
 * Value object for an OTP timeout error that carries a description and a phone number, which is
 * also passed to the parent as its label. equals and hashCode use both fields.
 */
package unnamed;

public final class OtpTimeoutError extends LabeledItem {
  public final EmptyMarker5 description;
  public final String phone;

  public OtpTimeoutError(EmptyMarker5 emptyMarker5, String str) {
    super(str);
    this.description = emptyMarker5;
    this.phone = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OtpTimeoutError) {
        OtpTimeoutError otpTimeoutError = (OtpTimeoutError) obj;
        if (this.description.equals(otpTimeoutError.description) && this.phone.equals(otpTimeoutError.phone)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash is 31 × description hash + phone hash, over the same two fields that equals compares.
    return this.phone.hashCode() + (this.description.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "CreateOtpTimeoutError(description=" + this.description + ", phone=" + this.phone + ")";
  }
}

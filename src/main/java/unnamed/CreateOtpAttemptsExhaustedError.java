/*
 * Immutable value pairing an error description with a phone number; the phone is also handed to
 * the LabeledItem superclass.
 */
package unnamed;

public final class CreateOtpAttemptsExhaustedError
extends LabeledItem {
    public final ErrorDescription description;
    public final String phone;

    public CreateOtpAttemptsExhaustedError(ErrorDescription description, String phone) {
        super(phone);
        this.description = description;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal for the same instance, or for another instance of this class whose description and
        // phone both match; any other type, including null, is unequal.
        different : {
            same : {
                if (this == object) break same;
                if (!(object instanceof CreateOtpAttemptsExhaustedError)) break different;
                CreateOtpAttemptsExhaustedError other = (CreateOtpAttemptsExhaustedError)object;
                if (!this.description.equals(other.description) || !this.phone.equals(other.phone)) break different;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses phone hash + 31 × description hash, so it agrees with equals, which compares both
        // fields.
        return this.phone.hashCode() + this.description.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "CreateOtpAttemptsExhausted(description=" + this.description + ", phone=" + this.phone + ")";
    }
}

/*
 * Value object pairing a description with a phone string; the phone is also handed to the
 * LabeledItem parent constructor. Equality compares both fields, and the hash is the description
 * hash times 31 plus the phone hash, so equal objects hash alike.
 */
package unnamed;

public final class CreateOtpValidationError extends LabeledItem {

    public final EmptyMarker5 description;

    public final String phone;

    public CreateOtpValidationError(EmptyMarker5 description, String phone) {
        super(phone);
        this.description = description;
        this.phone = phone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOtpValidationError)) {
            return false;
        }
        CreateOtpValidationError createOtpValidationError = (CreateOtpValidationError) obj;
        // A null description or phone in this object throws NullPointerException here and in
        // hashCode.
        return this.description.equals(createOtpValidationError.description) && this.phone.equals(createOtpValidationError.phone);
    }

    public final int hashCode() {
        return this.phone.hashCode() + (this.description.hashCode() * 31);
    }

    public final String toString() {
        return "CreateOtpValidationError(description=" + this.description + ", phone=" + this.phone + ')';
    }
}

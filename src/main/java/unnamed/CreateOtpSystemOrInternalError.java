/*
 * Error value that pairs a description marker with a phone string, and passes the phone to
 * LabeledItem as its label.
 */
package unnamed;

public final class CreateOtpSystemOrInternalError extends LabeledItem {

    public final EmptyMarker5 description;
    public final String phone;

    public CreateOtpSystemOrInternalError(EmptyMarker5 description, String phone) {
        super(phone);
        this.description = description;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuits to true; otherwise both the description and the phone must be
        // equal, and any other type is unequal.
        if (this != object) {
            if (object instanceof CreateOtpSystemOrInternalError) {
                CreateOtpSystemOrInternalError obj = (CreateOtpSystemOrInternalError) object;
                if (this.description.equals(obj.description) && this.phone.equals(obj.phone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields. For example, description hash 1 and phone hash 2 give 31 + 2 = 33;
        // this matches equals, which compares the same two fields.
        return this.phone.hashCode() + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateOtpSystemOrInternalError(description=" + this.description + ", phone=" + this.phone + ')';
    }
}

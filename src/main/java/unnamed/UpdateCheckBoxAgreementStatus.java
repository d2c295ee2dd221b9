/*
 * Value object carrying a checkbox's checked state, with equality, hash and text forms based only
 * on that flag.
 */
package unnamed;

public final class UpdateCheckBoxAgreementStatus extends MiscUtils {
    public final boolean checked;

    public UpdateCheckBoxAgreementStatus(boolean checked) {
        super(0);
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateCheckBoxAgreementStatus)) {
            return false;
        } else {
            UpdateCheckBoxAgreementStatus that = (UpdateCheckBoxAgreementStatus) other;
            return this.checked == that.checked;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when checked and 0 when unchecked, matching equals, which compares the
        // flag alone.
        int i = this.checked ? 1 : 0;
        if (i == 0) {
            return 0;
        }

        return 1;
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the flag and the closing parenthesis.
        return ToStringUtils.withBoolean("UpdateCheckBoxAgreementStatus(isChecked=", ")", this.checked);
    }
}

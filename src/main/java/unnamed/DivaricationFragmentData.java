/*
 * Holds a screen's title, subtitle, login button text and a validity flag in final fields, with
 * equals, hashCode and toString based on all four values.
 */
package unnamed;

public final class DivaricationFragmentData {
    public final boolean dataValid;
    public final String loginButtonText;
    public final String subtitle;
    public final String title;

    /**
     * The argument order differs from the field order: title, subtitle and button text come first,
     * then the flag.
     */
    public DivaricationFragmentData(String str, String str2, String str3, boolean z) {
        this.dataValid = z;
        this.title = str;
        this.subtitle = str2;
        this.loginButtonText = str3;
    }

    /**
     * Two instances are equal when the flag and all three strings match by equals. The same
     * instance returns true at once.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DivaricationFragmentData) {
                DivaricationFragmentData divaricationFragmentData = (DivaricationFragmentData) obj;
                if (this.dataValid != divaricationFragmentData.dataValid || !this.title.equals(divaricationFragmentData.title) || !this.subtitle.equals(divaricationFragmentData.subtitle) || !this.loginButtonText.equals(divaricationFragmentData.loginButtonText)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1 or 0, multiplied by 31. Title and subtitle are folded in through
        // DateTimeChecks.hashSeeded with 31, and the button text's hash is added last. Equal
        // objects therefore hash alike.
        int i = this.dataValid ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int i2 = i * 31;
        int hashSeeded = DateTimeChecks.hashSeeded(DateTimeChecks.hashSeeded(i2, 31, this.title), 31, this.subtitle);
        return this.loginButtonText.hashCode() + hashSeeded;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DivaricationFragmentData(isDataValid=");
        sb.append(this.dataValid);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return StringBuilderUtils.appendAll(sb, this.subtitle, ", loginButtonText=", this.loginButtonText, ")");
    }
}

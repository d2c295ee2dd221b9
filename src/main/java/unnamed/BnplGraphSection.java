/*
 * Immutable value holding one flag that marks whether a graph section is the current payment.
 * Equality, hashing and the text form all depend only on that flag, so two instances with the same
 * flag compare equal and hash alike.
 */
package unnamed;

public final class BnplGraphSection {
    public final boolean isCurrentPayment;

    public BnplGraphSection(boolean isCurrentPayment) {
        this.isCurrentPayment = isCurrentPayment;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BnplGraphSection)) {
                return false;
            }
            if (this.isCurrentPayment != ((BnplGraphSection) other).isCurrentPayment) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps true to 1 and false to 0, so equal flags always give equal hashes, matching equals.
     */
    public int hashCode() {
        boolean z = this.isCurrentPayment;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "BnplGraphSection(isCurrentPayment=" + this.isCurrentPayment + ")";
    }
}

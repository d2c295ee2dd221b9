/*
 * Represents a polynomial whose coefficients are elements of a Galois field, stored from the
 * highest degree down to the constant term. The constructor strips leading zeros, so the first
 * coefficient is zero only for the zero polynomial; addOrSubtract and degree rely on that.
 * Addition is XOR of coefficients, so adding and subtracting are the same operation. toString
 * prints each coefficient as a power of the field's generator, read from the field's log table.
 */
package unnamed;

public final class GenericGFPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array raises through Failures.raise. Leading zeros are stripped: [0, 0, 3, 1]
     * becomes [3, 1] with degree 1, and an all-zero array becomes [0]. An array with no leading
     * zero is stored as passed, without a copy.
     */
    public GenericGFPoly(GaloisField galoisField, int[] coefficients) {
        if (coefficients.length == 0) {
            Failures.raise();
            throw null;
        }
        this.field = galoisField;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                ++firstNonZero;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int newLength = length - firstNonZero;
            this.coefficients = new int[newLength];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, newLength);
            return;
        }
        this.coefficients = coefficients;
    }

    /**
     * Both polynomials must share the same field. A first coefficient of 0 marks the zero
     * polynomial, so the other operand is returned unchanged.
     */
    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        GaloisField otherField = other.field;
        GaloisField field = this.field;
        if (!field.equals(otherField)) {
            CoroutineErrors.error("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (this.coefficients[0] == 0) {
            return other;
        }
        int[] otherCoefficients = other.coefficients;
        if (otherCoefficients[0] == 0) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = otherCoefficients;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        // The shorter array is aligned to the low-order end. Example: [1, 2, 3] plus [5, 6] gives
        // n = 1 and keeps 1, then computes 2^5 = 7 and 3^6 = 5, giving [1, 7, 5]. The constructor
        // then strips any new leading zeros.
        int[] sum = new int[larger.length];
        int n = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, n);
        for (int i = n; i < larger.length; ++i) {
            sum[i] = smaller[i - n] ^ larger[i];
        }
        return new GenericGFPoly(field, sum);
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(this.degree() * 8);
        for (int degree = this.degree(); degree >= 0; --degree) {
            int[] coefficients = this.coefficients;
            // Degree d sits at index length - 1 - d because index 0 holds the highest degree.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient == 0) continue;
            if (coefficient < 0) {
                stringBuilder.append(" - ");
                coefficient = -coefficient;
            } else if (stringBuilder.length() > 0) {
                stringBuilder.append(" + ");
            }
            // A coefficient of 1 is left out except on the constant term. Other coefficients print
            // as 1, a or a^k, where k is the coefficient's log.
            if (degree == 0 || coefficient != 1) {
                GaloisField field = this.field;
                if (coefficient == 0) {
                    field.getClass();
                    Failures.raise();
                    return null;
                }
                int logarithm = field.logTable[coefficient];
                if (logarithm == 0) {
                    stringBuilder.append('1');
                } else if (logarithm == 1) {
                    stringBuilder.append('a');
                } else {
                    stringBuilder.append("a^");
                    stringBuilder.append(logarithm);
                }
            }
            if (degree != 0) {
                if (degree == 1) {
                    stringBuilder.append('x');
                } else {
                    stringBuilder.append("x^");
                    stringBuilder.append(degree);
                }
            }
        }
        return stringBuilder.toString();
    }
}

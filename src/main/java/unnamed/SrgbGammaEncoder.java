/*
 * Stateless DoubleFunction that maps one double through a piecewise curve and reflects negative
 * inputs through zero.
 */
package unnamed;

public final class SrgbGammaEncoder implements DoubleFunction {

    // sRGB transfer function: linear value to gamma-encoded value, sign preserved
    @Override
    public final double transform(double linearSrgb) {
        double abs;
        if (linearSrgb < 0.0) {
            abs = -linearSrgb;
        } else {
            abs = linearSrgb;
        }
        double divisor;
        // Magnitudes at or above the threshold take the power branch with an offset and divisor;
        // smaller ones are only divided, and copySign restores the sign, so zero stays zero.
        if (abs >= 0.0031308049535603718) {
            abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }

        return Math.copySign(abs / divisor, linearSrgb);
    }

}

/*
 * Serializable holder pairing conversion options with a mode; the no-argument constructor sets
 * fresh ConversionOptions and TryConvert.
 */
package unnamed;

import java.io.Serializable;

public final class ConvertPolicyHolder implements Serializable {
    public final ConversionOptions options;
    public final ConvertMode mode;

    static {
        int length = ConversionType.values().length;
    }

    public ConvertPolicyHolder() {
        ConversionOptions conversionOptions = new ConversionOptions();
        options = conversionOptions;
        mode = ConvertMode.TryConvert;
    }
}

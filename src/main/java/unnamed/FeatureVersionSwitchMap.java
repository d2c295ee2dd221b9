/*
 * Maps each PayWithBinding.FeatureVersion ordinal to a case number, DEPRECATED to 1 and MVP0 to 2,
 * so switches can branch on constants. Any other value stays 0.
 */
package unnamed;

import spay.sdk.domain.model.PayStrategy;

public abstract class FeatureVersionSwitchMap {
    public static final int[] $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion;

    static {
        int[] nArray = new int[PayStrategy.PayWithBinding.FeatureVersion.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves its slot 0
        // without stopping the others.
        try {
            nArray[PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[PayStrategy.PayWithBinding.FeatureVersion.MVP0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion = nArray;
    }
}

/*
 * Builds a lookup from SPayStage ordinal to switch case: SandboxRealBankApp maps to 1,
 * SandBoxWithoutBankApp to 2, and any other stage stays 0.
 */
package unnamed;

import spay.sdk.api.SPayStage;

public abstract class SPayStageOrdinalMap {
    public static final int[] $SwitchMap$spay$sdk$api$SPayStage;

    static {
        int[] ordinals = new int[SPayStage.values().length];
        // Swallowing NoSuchFieldError leaves a missing constant's slot at 0.
        try {
            ordinals[SPayStage.SandboxRealBankApp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SPayStage.SandBoxWithoutBankApp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$api$SPayStage = ordinals;
    }
}

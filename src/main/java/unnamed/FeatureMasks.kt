/*
 * Exposes Long mask values from MaskValues in one internal object, read once when the object
 * initializes. Some entries alias an earlier entry instead of reading MaskValues, so they always
 * hold the same value as the entry they reference.
 */
package unnamed

internal object FeatureMasks {
    public val featureMask1: Long = MaskValues.featureMask1;
    public val featureMask2: Long = MaskValues.featureMask2;
    public val featureMask3: Long = MaskValues.featureMask3;
    public val featureMask4: Long = MaskValues.featureMask4;
    public val featureMask5: Long = MaskValues.featureMask5;
    public val featureMask6: Long = MaskValues.featureMask6;
    public val featureMask7: Long = MaskValues.featureMask7;
    public val featureMask8: Long = MaskValues.featureMask8;
    public val featureMask9: Long = MaskValues.featureMask9;
    public val featureMask10: Long = MaskValues.featureMask10;
    public val featureMask11: Long = MaskValues.featureMask11;
    /**
     * Aliases must point to properties declared above them, because object properties initialize
     * from top to bottom.
     */
    public val featureMask12: Long = featureMask11;
    public val featureMask13: Long = MaskValues.featureMask13;
    public val featureMask14: Long = MaskValues.featureMask14;
    public val featureMask15: Long = MaskValues.featureMask15;
    /**
     * Alias of featureMask15.
     */
    public val featureMask16: Long = featureMask15;
    public val featureMask17: Long = MaskValues.featureMask17;
    /**
     * Alias of featureMask7, which is already initialized by this point.
     */
    public val featureMask18: Long = featureMask7;
    public val featureMask19: Long = MaskValues.featureMask19;
    public val featureMask20: Long = MaskValues.featureMask20;
    public val featureMask21: Long = MaskValues.featureMask21;
    /**
     * Alias of featureMask21.
     */
    public val featureMask22: Long = featureMask21;
    public val featureMask23: Long = MaskValues.featureMask23;
    public val featureMask24: Long = MaskValues.featureMask24;
    public val featureMask25: Long = MaskValues.featureMask25;
    public val featureMask26: Long = MaskValues.featureMask26;
    public val featureMask27: Long = MaskValues.featureMask27;
    /**
     * Alias of featureMask27.
     */
    public val featureMask28: Long = featureMask27;
    /**
     * Alias of featureMask5.
     */
    public val featureMask29: Long = featureMask5;
    public val featureMask30: Long = MaskValues.featureMask30;
    public val featureMask31: Long = MaskValues.featureMask31;
    public val featureMask32: Long = MaskValues.featureMask32;
    /**
     * Alias of featureMask32.
     */
    public val featureMask33: Long = featureMask32;
    public val featureMask34: Long = MaskValues.featureMask34;
    /**
     * Alias of featureMask1.
     */
    public val featureMask35: Long = featureMask1;
    /**
     * Chains through featureMask35, so it ends up equal to featureMask1.
     */
    public val featureMask36: Long = featureMask35;
    public val featureMask37: Long = MaskValues.featureMask37;
    public val featureMask38: Long = MaskValues.featureMask38;
    public val featureMask39: Long = MaskValues.featureMask39;
    public val featureMask40: Long = MaskValues.featureMask40;
    public val featureMask41: Long = MaskValues.featureMask41;
    public val featureMask42: Long = MaskValues.featureMask42;
    public val featureMask43: Long = MaskValues.featureMask43;
    public val featureMask44: Long = MaskValues.featureMask44;
    public val featureMask45: Long = MaskValues.featureMask45;
    /**
     * Alias of featureMask45.
     */
    public val featureMask46: Long = featureMask45;
    public val featureMask47: Long = MaskValues.featureMask47;
}

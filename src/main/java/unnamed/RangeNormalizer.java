package unnamed;

public abstract class RangeNormalizer
{
    public float maxValue;
    public float minValue;

    /**
     * Returns 1 at minValue and 0 at maxValue; with max 10, min 0, value 3 gives 0.7.
     */
    public static float inverseLerp(final float value, final float maxValue, final float minValue) {
        return 1.0f - (value - minValue) / (maxValue - minValue);
    }
}

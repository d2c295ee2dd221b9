/*
 * Clamps a float to a range that starts at zero, using the range's own isLessOrEqual comparisons.
 * It stores the result as a ProgressBarRangeInfo under the
 * SemanticsProperties.ProgressBarRangeInfo key of the given ValueSetter, then returns Unit. A
 * range whose isNegative is true is reported instead and nothing is written.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FloatRangeCoercer implements Function1 {
    public final float value;
    public final FloatRangeFromZero range;

    public FloatRangeCoercer(float f, FloatRangeFromZero floatRangeFromZero) {
        this.value = f;
        this.range = floatRangeFromZero;
    }

    @Override
    public final Object invoke(Object o) {
        Float fFloatValue = 0.0f;
        FloatRangeFromZero range = this.range;
        float fStart = range.limit;
        ValueSetter valueSetter = (ValueSetter) o;
        Object zero = ProgressBarRangeInfo.ZERO;
        Float value = this.value;
        if (!range.isNegative()) {
            // Coerces the value into the range from zero to the limit.
            if (!range.isLessOrEqual(value, fFloatValue) || range.isLessOrEqual(fFloatValue, value)) {
                // Both tests must agree that the value is strictly above the limit, so a value
                // equal to the limit is kept as it is.
                if (range.isLessOrEqual(Float.valueOf(fStart), value) && !range.isLessOrEqual(value, Float.valueOf(fStart))) {
                    fFloatValue = fStart;
                } else {
                    fFloatValue = value;
                }
            }
            float fFloatValue3 = fFloatValue.floatValue();
            ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(fFloatValue3, range);
            KProperty<Object>[] reflectPropertyArr = SemanticsPropertyKeys.properties;
            AccessibilityKey accessibilityKey = SemanticsProperties.ProgressBarRangeInfo;
            KProperty<Object> reflectProperty = SemanticsPropertyKeys.properties[1];
            valueSetter.putValue(accessibilityKey, progressBarRangeInfo);
            return Unit.INSTANCE;
        }
        // The range is appended to the message; the null after this is returned only if the helper
        // does not throw.
        ExceptionHelper.throwWithValue("Cannot coerce value to an empty range: ", 46, range);
        return null;
    }
}

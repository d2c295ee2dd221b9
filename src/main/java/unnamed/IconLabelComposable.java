/*
 * Composable lambda that draws a button. Its text comes from labelResId, its color is resolved
 * from rightIconResId, and it uses the given text style.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class IconLabelComposable implements Function3 {
    public final int labelResId;
    public final int rightIconResId;
    public final TextStyleSet textStyle;

    public IconLabelComposable(int labelResId, int rightIconResId, TextStyleSet textStyle) {
        this.labelResId = labelResId;
        this.rightIconResId = rightIconResId;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        // When the composer reports that nothing needs to run for these change flags, the group is
        // skipped and the previous output stays in place.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ButtonsKt2.Button(StringResources.getString(composer, this.labelResId), null, ColorResources.resolveColor(composer, this.rightIconResId), 0L, 0L, null, new IntItem(3), 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 65018);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TextComposable4 implements Function2 {
    public final Notification2 textProvider;

    public TextComposable4(Notification2 textProvider) {
        this.textProvider = textProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // (intValue & 3) != 2 is false only when the low two bits are exactly 2. For example, 6
        // gives false and 7 gives true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The button text is the provider's title in body medium style at 15 sp, coloured
            // text_primary_on_color.
            ButtonsKt2.Button(this.textProvider.getTitle(), null, ColorResources.resolveColor(composer, com.apegroup.mcdonaldsrussia.R.color.text_primary_on_color), 0L, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.of(TastyGothicTextStyles.bodyMedium(composer), 0L, TextUnits.sp(15.0f, composer), null, null, 0L, 0L, null, null, 16777213), composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}

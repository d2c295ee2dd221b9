/*
 * Composable lambda that draws a button label. It looks up the string resource iconRes, renders it
 * in the body-medium text style and picks the colour by comparing style with ButtonStyle.Primary.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class IconContent implements Function3 {
  public final int iconRes;

  public final ButtonStyle style;

  public IconContent(int iconRes, ButtonStyle style) {
    this.iconRes = iconRes;
    this.style = style;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2, Object obj3) {
    ModifierProvider2 scope = (ModifierProvider2) obj1;
    Composer composer = (Composer) obj2;
    int flags = (Integer) obj3;
    scope.getClass();
    // Skips when the changed flags masked with 0x11 equal 16 and bit 0 does not force a run. In
    // that case skipToGroupEnd keeps the previous output.
    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
      String text = StringResources.getString(composer, iconRes);
      TextStyleSpec textStyle = TastyGothicTextStyles.bodyMedium(composer);
      ButtonStyle.Primary primary = ButtonStyle.Primary.INSTANCE;
      // Primary style uses the text_primary colour. Any other style, including null, uses
      // bg_accent.
      Texts.text(text, null,
          ResourcesKt.resolveColor(composer,
              Intrinsics.areEqual(style, primary) ? com.apegroup.mcdonaldsrussia.R.color.text_primary
              : com.apegroup.mcdonaldsrussia.R.color.bg_accent), 0L, 0L, null, new IntItem(3), 0L, 0, false, 0, 0,
          null, textStyle, composer, 0, 0, 65018);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

/*
 * Composes the content of a boxed button from the column scope, the composer and the change flags.
 * While loading$ is true, only a linear progress indicator is drawn. Otherwise an optional icon is
 * drawn, tinted when colorRes$ is set and followed by a spacer call, then the title in the white
 * colour, all aligned to the vertical centre. Each branch opens and closes its own replace group,
 * so the composer can tell apart the layouts emitted on different runs.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconTitleComposable implements Function3 {
    public final boolean loading$;
    public final Integer iconRes$;
    public final int titleRes$;
    public final Integer colorRes$;

    public IconTitleComposable(boolean z, Integer num, int i, Integer num2) {
        this.loading$ = z;
        this.iconRes$ = num;
        this.titleRes$ = i;
        this.colorRes$ = num2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p3) {
        ColumnScope $this$BoxedButton = (ColumnScope) p0;
        Composer $composer = (Composer) p1;
        int $dirty = ((Integer) p3).intValue();
        $this$BoxedButton.getClass();
        // If the caller supplied no change state for the scope (bits 6 clear), it is computed
        // here: 4 when the composer reports the scope changed, 2 otherwise.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed($this$BoxedButton) ? 4 : 2;
        }
        // shouldExecute gets false only when $dirty & 0x13 is exactly 18, e.g. for $dirty 18 or
        // 50; then the body is skipped and skipToGroupEnd is called instead.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (!this.loading$) {
                $composer.startReplaceGroup(1130410691);
                Integer num = this.iconRes$;
                final int i = this.titleRes$;
                Integer num2 = this.colorRes$;
                LayoutAlignment.Vertical vertical = Alignment2.Companion.CenterVertically;
                // A null iconRes$ still opens and closes an empty group, so the with-icon and
                // without-icon cases each leave a group at this position.
                if (num == null) {
                    $composer.startReplaceGroup(1130424516);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1130424517);
                    int i2 = num.intValue();
                    Modifier modifier = $this$BoxedButton.align(androidx.compose.foundation.layout.h.i(companion, 18.0F), vertical);
                    Painter painter = PainterResources.painter(i2, $composer, 0);
                    BlendModeColorFilter blendModeColorFilter;
                    // Without colorRes$ the filter stays null; otherwise a BlendModeColorFilter is
                    // built from the colour resolved for colorRes$.
                    if (num2 == null) {
                        $composer.startReplaceGroup(233003372);
                        $composer.endReplaceGroup();
                        blendModeColorFilter = null;
                    } else {
                        $composer.startReplaceGroup(233003373);
                        blendModeColorFilter = new BlendModeColorFilter(ColorResources.resolveColor($composer, num2.intValue()), 5);
                        $composer.endReplaceGroup();
                    }
                    IconKt.Icon(painter, null, modifier, null, null, 0.0F, blendModeColorFilter, $composer, 48, 56);
                    AppThemeAccessor.spacer($composer, androidx.compose.foundation.layout.h.m(companion, 6.0F));
                    $composer.endReplaceGroup();
                }
                // The title is composed whether or not an icon was drawn, using the bodyLarge
                // style and the white colour resource.
                Modifier modifier2 = $this$BoxedButton.align(companion, vertical);
                String string = StringResources.getString($composer, i);
                TextStyleSet textStyle = TastyGothicTextStyles.bodyLarge($composer);
                ButtonsKt2.Button(string, modifier2, ColorResources.resolveColor($composer, com.apegroup.mcdonaldsrussia.R.color.white), 0L, 0L, null,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65016);
                $composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // The loading branch composes only the progress indicator, with a modifier built from
            // the text_24 dimension and the bg_accent_hover colour; no icon or title is composed.
            $composer.startReplaceGroup(1131166161);
            ProgressIndicatorsKt.drawLinearProgress(androidx.compose.foundation.layout.h.i(companion,
                    DimenResources.dimenToDp($composer, com.apegroup.mcdonaldsrussia.R.dimen.text_24)),
                    ColorResources.resolveColor($composer, com.apegroup.mcdonaldsrussia.R.color.bg_accent_hover), 2.0F, 0L, 0, $composer,
                    384, 24);
            $composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

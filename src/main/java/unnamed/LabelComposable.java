/*
 * Compose row content that draws a text label taking the free width, a spacer, and a tinted icon
 * from iconRes. It follows the composer's skip protocol, so an unchanged scope can skip the whole
 * body.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabelComposable implements Function3 {
    public final long tint;
    public final long color;
    public final String text;
    public final int iconRes;

    public LabelComposable(long l, String string, int n, long l2) {
        this.color = l;
        this.text = string;
        this.iconRes = n;
        this.tint = l2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        RowLayoutScope scope = (RowLayoutScope) object;
        Composer composer = (Composer) object2;
        // Bits of this int tell the composer which inputs changed and whether skipping is allowed.
        int flags = (Integer) object3;
        scope.getClass();
        // If the caller left the 4 and 2 bits clear, they are filled from composer.changed(scope) before
        // the skip check.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The first argument is false only when flags & 0x13 equals 18. For example, flags 18 has
        // bits 16 and 2 set and bit 1 clear. Only then may shouldExecute allow a skip to the group
        // end.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // Weight 1 with fill true gives the text all remaining width, which pushes the spacer
            // and icon to the end of the row.
            Modifier modifier = scope.weight(base, 1.0f, true);
            // The body-medium style is copied with this.color passed as its color argument.
            TextStyleSet textStyleSet = TextStyleSet.copy(TastyGothicTextStyles.bodyMedium(composer), this.color, 0L, null, null,
                    0L, 0L, null, null, 16777214);
            ButtonsKt2.Button(this.text, modifier, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleSet, composer, 0, 3120, 55292);
            // The spacer's modifier is built from the offset_12 dimension converted to dp.
            Spacers.spacer(composer,
                    androidx.compose.foundation.layout.h.m(base,
                    DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_12)));
            // The icon's modifier is built from the offset_20 dimension converted to dp.
            Modifier iconModifier = androidx.compose.foundation.layout.h.i(base,
                    DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_20));
            // The painter comes from iconRes and the icon is drawn with this.tint.
            IconImages.icon(PainterResources.painterResource(this.iconRes, composer, 0), null, iconModifier, this.tint, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Writes a YooColors theme into a Parcel and reads it back. writeState writes 48 unsigned decimal
 * strings in a fixed order: ten type colors, sixteen background colors, seven theme tints, seven
 * button shadow colors and eight icon colors. readState reads 48 values with ParcelULong.read in
 * the same order. The parcel carries no field names, so the two methods must walk the fields
 * identically. The class also holds two static helpers that apply elevation and shadow padding to
 * a CardView's background delegate.
 */
package unnamed;

import ru.evtatia.sdk.guiCompose.theme.BackgroundColors;
import android.os.Parcel;

import androidx.cardview.widget.CardView;

public final class StateParcelCodec implements ParcelCodec {
    /**
     * Single shared instance; the class has no instance fields.
     */
    public static final StateParcelCodec INSTANCE = new StateParcelCodec();

    /**
     * Reads values purely by position, so any change to the field order in writeState must be
     * mirrored here, or colors land in the wrong slots.
     */
    public static YooColors readState(Parcel parcel) {
        Object colorsCompanion = YooColors.Companion;
        Object typeCompanion = TypeColors.Companion;
        long primary = ParcelULong.read(parcel);
        int stability = ColorsParcelFormat.STABILITY;
        long secondary = ParcelULong.read(parcel);
        long ghost = ParcelULong.read(parcel);
        long inverse = ParcelULong.read(parcel);
        long secondaryInverse = ParcelULong.read(parcel);
        long ghostInverse = ParcelULong.read(parcel);
        long success = ParcelULong.read(parcel);
        long alert = ParcelULong.read(parcel);
        long black = ParcelULong.read(parcel);
        long disable = ParcelULong.read(parcel);
        // The ten type colors come first and are built into TypeColors before the background block
        // is read.
        TypeColors type2 = new TypeColors(primary, secondary, ghost, inverse, secondaryInverse, ghostInverse, success, alert, black, disable);
        Object backgroundCompanion = BackgroundColors.Companion;
        long defaultColor = ParcelULong.read(parcel);
        long card = ParcelULong.read(parcel);
        long divider = ParcelULong.read(parcel);
        long border = ParcelULong.read(parcel);
        long ghost2 = ParcelULong.read(parcel);
        long tone = ParcelULong.read(parcel);
        long inverse2 = ParcelULong.read(parcel);
        long success2 = ParcelULong.read(parcel);
        long alert2 = ParcelULong.read(parcel);
        long ghostAlert = ParcelULong.read(parcel);
        long actionRipple = ParcelULong.read(parcel);
        long actionRippleInverse = ParcelULong.read(parcel);
        long white = ParcelULong.read(parcel);
        long black2 = ParcelULong.read(parcel);
        long cardInverse = ParcelULong.read(parcel);
        long iconBar = ParcelULong.read(parcel);
        BackgroundColors background2 = new BackgroundColors(defaultColor, card, divider, border, ghost2, tone, inverse2, success2, alert2, ghostAlert, actionRipple, actionRippleInverse, white, black2, cardInverse, iconBar);
        // The tints are read before the button and icon colors, but ThemeColors is built last,
        // once its nested ShadowColor and IconColors exist.
        Object themeCompanion = ThemeColors.Companion;
        long tint = ParcelULong.read(parcel);
        long tintFade = ParcelULong.read(parcel);
        long tintGhost = ParcelULong.read(parcel);
        long tintBg = ParcelULong.read(parcel);
        long tintCard = ParcelULong.read(parcel);
        long tintSelection = ParcelULong.read(parcel);
        long tintTextInput = ParcelULong.read(parcel);
        Object shadowCompanion = ShadowColor.Companion;
        long light = ParcelULong.read(parcel);
        long medium = ParcelULong.read(parcel);
        long strong = ParcelULong.read(parcel);
        long soft = ParcelULong.read(parcel);
        long hard = ParcelULong.read(parcel);
        long glow = ParcelULong.read(parcel);
        long base = ParcelULong.read(parcel);
        ShadowColor button = new ShadowColor(light, medium, strong, soft, hard, glow, base);
        Object iconCompanion = IconColors.Companion;
        long surfaceTint = ParcelULong.read(parcel);
        long surfaceFade = ParcelULong.read(parcel);
        long surfaceGhost = ParcelULong.read(parcel);
        long surfaceInverse = ParcelULong.read(parcel);
        long symbolDefault = ParcelULong.read(parcel);
        long symbolTint = ParcelULong.read(parcel);
        long symbolFade = ParcelULong.read(parcel);
        long symbolInverse = ParcelULong.read(parcel);
        IconColors icon = new IconColors(surfaceTint, surfaceFade, surfaceGhost, surfaceInverse, symbolDefault, symbolTint, symbolFade, symbolInverse);
        ThemeColors theme2 = new ThemeColors(tint, tintFade, tintGhost, tintBg, tintCard, tintSelection, tintTextInput, button, icon);
        return new YooColors(type2, background2, theme2);
    }

    /**
     * Stores the elevation as the background's padding, together with the view's current
     * compat-padding and corner-overlap flags. Bounds are recomputed and the drawable redrawn only
     * when one of the three has changed, but view padding is updated on every call.
     */
    public static void applyMaxElevation(CardView.a delegate, float elevation) {
        CardBackground background = delegate.a;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        // Exact float comparison, so passing the same elevation and flags again skips the bounds
        // update.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        updatePadding(delegate);
    }

    /**
     * Computes content padding that leaves room for the shadow. With compat padding off, all four
     * sides are zero. Otherwise the horizontal inset is the elevation and the vertical inset 1.5
     * times it, each plus (1 - COS_45) * radius when corner overlap is prevented, rounded up to
     * whole pixels.
     */
    public static void updatePadding(CardDelegate delegate) {
        if (!((CardView.a) delegate).this$0.getUseCompatPadding()) {
            ((CardView.a) delegate).a(0, 0, 0, 0);
            return;
        }
        // The delegate must be a CardView.a; any other CardDelegate fails on the cast.
        CardView.a cardDelegate = (CardView.a) delegate;
        CardBackground background = cardDelegate.a;
        float elevation = background.padding;
        float radius = background.radius;
        CardView view = cardDelegate.this$0;
        float horizontal;
        if (view.getPreventCornerOverlap()) {
            horizontal = (float) ((1.0 - CardShadowMath.COS_45) * radius + elevation);
        } else {
            int offset = CardShadowMath.SHADOW_OFFSET;
            horizontal = elevation;
        }
        // Example without corner-overlap prevention: elevation 2.3 gives horizontal ceil(2.3) = 3
        // and vertical ceil(3.45) = 4, so a receives 3, 4, 3, 4.
        int hPadding = (int) Math.ceil(horizontal);
        // vertical shadow padding scales the elevation by 1.5
        int vPadding = (int) Math.ceil(view.getPreventCornerOverlap() ? (float) ((1.0 - CardShadowMath.COS_45) * radius + elevation * 1.5F) : elevation * 1.5F);
        cardDelegate.a(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * Each color goes out through Long.toUnsignedString, so all 64 bits survive as text; -1L is
     * written as 18446744073709551615. The order of calls here defines the parcel layout that
     * readState expects.
     */
    public static void writeState(YooColors colors, Parcel parcel) {
        TypeColors type2 = colors.type;
        parcel.writeString(Long.toUnsignedString(type2.primary));
        parcel.writeString(Long.toUnsignedString(type2.secondary));
        parcel.writeString(Long.toUnsignedString(type2.ghost));
        parcel.writeString(Long.toUnsignedString(type2.inverse));
        parcel.writeString(Long.toUnsignedString(type2.secondaryInverse));
        parcel.writeString(Long.toUnsignedString(type2.ghostInverse));
        parcel.writeString(Long.toUnsignedString(type2.success));
        parcel.writeString(Long.toUnsignedString(type2.alert));
        parcel.writeString(Long.toUnsignedString(type2.black));
        parcel.writeString(Long.toUnsignedString(type2.disable));
        // The background block comes second, sixteen values, in the same order as the
        // BackgroundColors constructor arguments in readState.
        BackgroundColors background2 = colors.background;
        parcel.writeString(Long.toUnsignedString(background2.defaultColor));
        parcel.writeString(Long.toUnsignedString(background2.card));
        parcel.writeString(Long.toUnsignedString(background2.divider));
        parcel.writeString(Long.toUnsignedString(background2.border));
        parcel.writeString(Long.toUnsignedString(background2.ghost));
        parcel.writeString(Long.toUnsignedString(background2.tone));
        parcel.writeString(Long.toUnsignedString(background2.inverse));
        parcel.writeString(Long.toUnsignedString(background2.success));
        parcel.writeString(Long.toUnsignedString(background2.alert));
        parcel.writeString(Long.toUnsignedString(background2.ghostAlert));
        parcel.writeString(Long.toUnsignedString(background2.actionRipple));
        parcel.writeString(Long.toUnsignedString(background2.actionRippleInverse));
        parcel.writeString(Long.toUnsignedString(background2.white));
        parcel.writeString(Long.toUnsignedString(background2.black));
        parcel.writeString(Long.toUnsignedString(background2.cardInverse));
        parcel.writeString(Long.toUnsignedString(background2.iconBar));
        ThemeColors theme2 = colors.theme;
        parcel.writeString(Long.toUnsignedString(theme2.tint));
        parcel.writeString(Long.toUnsignedString(theme2.tintFade));
        parcel.writeString(Long.toUnsignedString(theme2.tintGhost));
        parcel.writeString(Long.toUnsignedString(theme2.tintBg));
        parcel.writeString(Long.toUnsignedString(theme2.tintCard));
        parcel.writeString(Long.toUnsignedString(theme2.tintSelection));
        parcel.writeString(Long.toUnsignedString(theme2.tintTextInput));
        // The button shadow colors follow the seven tints, and the icon colors end the parcel.
        ShadowColor button = theme2.button;
        parcel.writeString(Long.toUnsignedString(button.light));
        parcel.writeString(Long.toUnsignedString(button.medium));
        parcel.writeString(Long.toUnsignedString(button.strong));
        parcel.writeString(Long.toUnsignedString(button.soft));
        parcel.writeString(Long.toUnsignedString(button.hard));
        parcel.writeString(Long.toUnsignedString(button.glow));
        parcel.writeString(Long.toUnsignedString(button.base));
        IconColors icon = theme2.icon;
        parcel.writeString(Long.toUnsignedString(icon.surfaceTint));
        parcel.writeString(Long.toUnsignedString(icon.surfaceFade));
        parcel.writeString(Long.toUnsignedString(icon.surfaceGhost));
        parcel.writeString(Long.toUnsignedString(icon.surfaceInverse));
        parcel.writeString(Long.toUnsignedString(icon.symbolDefault));
        parcel.writeString(Long.toUnsignedString(icon.symbolTint));
        parcel.writeString(Long.toUnsignedString(icon.symbolFade));
        parcel.writeString(Long.toUnsignedString(icon.symbolInverse));
    }
}

/*
 * A Paint subclass whose setAlpha keeps the existing RGB and changes only the alpha, and whose
 * setTextLocales ignores its argument.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        // From API 30 the platform setter is used. On older versions the alpha is folded into the
        // color value by hand.
        if (Build.VERSION.SDK_INT >= 30) {
            super.setAlpha(GraphicsUtils.clampColor(i));
        } else {
            int color = getColor();
            // The clampColor result is shifted into the top byte, and the mask 16777215 keeps the
            // low 24 color bits; for example, if clampColor returns 128 for color 0xFF112233, the
            // new color is 0x80112233.
            setColor(GraphicsUtils.clampColor(i) << 24 | (16777215 & color));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int i) {
        super(i);
    }
}

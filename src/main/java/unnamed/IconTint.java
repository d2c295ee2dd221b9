/*
 * Mutable holder for an icon's tint list and tint mode, with the boolean fields hasTint and
 * hasTintMode kept beside them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class IconTint {

    public ColorStateList tintList;

    public PorterDuff.Mode tintMode;

    public boolean hasTintMode;

    public boolean hasTint;
}

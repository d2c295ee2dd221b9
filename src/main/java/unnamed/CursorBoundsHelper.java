/*
 * Static helper that passes four floats straight to CursorAnchorInfo.Builder.addVisibleLineBounds,
 * adding one visible text line.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorBoundsHelper {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f2, float f3, float f4, float f5) {
        builder.addVisibleLineBounds(f2, f3, f4, f5);
    }
}

/*
 * Reads the MenuTypeSelectionArgs parcelable stored under the ARGS key of a bundle, using the
 * typed Bundle lookup that returns null when no matching value is stored.
 */
package unnamed;

import android.os.Bundle;

import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeSelectionArgs;

public final class MenuArgsExtractor {
    public static Object extract(Bundle bundle) {
        return bundle.getParcelable("ARGS", MenuTypeSelectionArgs.class);
    }
}

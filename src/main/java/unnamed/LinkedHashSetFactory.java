/*
 * Supplies a new empty LinkedHashSet on every get call, so insertion order is kept; two unrelated
 * static helpers sit alongside.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LinkedHashSetFactory implements ValueSupplier3 {
    public static AlertHostState rememberWithState(androidx.compose.runtime.Composer composer, boolean z, ScreenScaffoldState screenScaffoldState, androidx.compose.runtime.Composer composer2, int i) {
        // Closes the current node when z is true, otherwise the current replace group, builds the
        // state with composer2, then opens a replace group keyed by i.
        if (z) composer.endNode(); else composer.endReplaceGroup();
        AlertHostState screenStateHolder2 = ScreenStateFactory.create(screenScaffoldState, composer2);
        composer.startReplaceGroup(i);
        return screenStateHolder2;
    }

    /**
     * Returns the builder open so callers can keep appending; ("id=", 5, ";") gives "id=5;".
     */
    public static StringBuilder appendLabel(String str, long j, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(str2);
        return sb;
    }

    @Override
    public final Object get() {
        return new LinkedHashSet();
    }
}

/*
 * Helpers for the ordering flow: one checks whether a product card is already on top of the
 * navigator's stack, and the other joins strings with dots.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;

public final class OrderingFragmentUtils {

    public static final boolean canShowOrderingPage(
            FragmentNavigatorProxy navigator,
            FragmentManager fragmentManager
    ) {
        final Fragment topFragment = fragmentManager.D(navigator.delegate.getUpStackSize());
        // A product card counts as on top whether it is shown directly or wrapped in a
        // BottomSlideFragment; in either case the ordering page is refused.
        if (topFragment instanceof BottomSlideFragment) {
            final var fragment = ((BottomSlideFragment) topFragment).getContainedFragment();
            if (fragment instanceof OrderingProductCardFragment) {
                return false;
            }
        } else if (topFragment instanceof OrderingProductCardFragment) {
            return false;
        }
        return true;
    }

    /**
     * Nulls become empty strings and a dot separates neighbours, e.g. ("a", null, "c") gives
     * "a..c"; with no arguments the result is an empty string.
     */
    public static String joinNonNull(final String ...list) {
        final var builder = new StringBuilder();
        final var length = list.length;
        for (int i = 0; i < length; i++) {
            builder.append(list[i] != null ? list[i] : "");
            if (i != length - 1) {
                builder.append(".");
            }
        }
        return builder.toString();
    }
}

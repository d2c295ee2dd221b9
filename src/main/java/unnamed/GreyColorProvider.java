/*
 * Supplies the fragment's grey colour as an int, resolving it from the fragment's context on each
 * call. requireContext throws if the fragment is not attached at that moment.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.ui.fragments.BaseBottomListFragment;

public final class GreyColorProvider implements Function0 {
    public final BaseBottomListFragment fragment;

    public GreyColorProvider(BaseBottomListFragment colorHostFragment) {
        this.fragment = colorHostFragment;
    }

    @Override
    public final Object invoke() {
        return ContextCompat.getColor(this.fragment.requireContext(), com.apegroup.mcdonaldsrussia.R.color.grey_707070);
    }
}

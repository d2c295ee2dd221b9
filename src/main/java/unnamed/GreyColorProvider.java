package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the grey_707070 colour on demand. requireContext throws if the fragment is not attached
 * when this is invoked.
 */
public final class GreyColorProvider implements Function0 {
    public final ColorHostFragment fragment;

    public GreyColorProvider(ColorHostFragment colorHostFragment) {
        this.fragment = colorHostFragment;
    }

    @Override
    public final Object invoke() {
        return ContextCompat.getColor(this.fragment.requireContext(), com.apegroup.mcdonaldsrussia.R.color.grey_707070);
    }
}

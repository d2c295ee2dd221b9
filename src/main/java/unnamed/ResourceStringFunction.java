/*
 * A Function1 whose mode decides how the target and the input are used. Mode 0 resolves the input
 * ResourceString against stored Resources. Any other mode sets a fixed description text on a view
 * holder's binding.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;

import java.util.List;

import ru.ralnotra.android.common.ui.ResourceString;

// Mode 0: resolves a ResourceString against Resources.
// Other modes: sets the superprize stickers description text.
public final class ResourceStringFunction implements Function1 {

    public final int mode;

    public final Object target;


    /**
     * The target comes first and the mode second. The target must be Resources for mode 0 and a
     * view-binding view holder otherwise.
     */
    public ResourceStringFunction(
            Object object,
            int n) {
        this.mode = n;
        this.target = object;
    }


    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                Resources resources = (Resources) target;
                ResourceString resourceString = (ResourceString) object;
                // Both the string and the resources are checked for null before resolution, so
                // either one being null throws NullPointerException.
                resourceString.getClass();
                resources.getClass();
                return resourceString.resolve(resources);
            }
            default: {
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) target;
                List<?> list = (List) object;
                // The list's contents do not affect the text, which is always the same string
                // resource. Only a null list fails, at this check.
                list.getClass();
                DescriptionBinding binding = (DescriptionBinding) bindingFragment.binding;
                binding.description.setText(
                        binding.root.getResources()
                                .getString(com.apegroup.mcdonaldsrussia.R.string.feature_monopoly_my_prizes_superprize_stickers_description));
                return Unit.INSTANCE;
            }
        }
    }
}

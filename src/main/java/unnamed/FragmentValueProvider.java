/*
 * Supplies a value for a fragment, chosen by the variant given at construction. Variant 0 returns
 * a Glide request manager for a GlideImageFragment. Any other variant reads the payment option
 * instrument parcelable from the fragment's arguments. A fragment of the wrong class for its
 * variant fails the cast with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.N;

public final class FragmentValueProvider implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public FragmentValueProvider(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // Image request manager bound to the fragment's lifecycle.
                    Fragment imageFragment = (GlideImageFragment) fragment;
                    PropertyReference<Object>[] properties = GlideImageFragment.delegatedProperties;
                    return com.bumptech.glide.Glide.with(imageFragment);
                }
            default:
                {
                    // Returns null when the fragment has no arguments bundle, and getParcelable
                    // also gives null when the key is absent.
                    Bundle arguments = ((ru.evtatia.sdk.kassa.payments.unbind.ui.c) fragment).getArguments();
                    return arguments != null
                            ? (N) arguments.getParcelable("ru.evtatia.sdk.kassa.payments.unbind.PAYMENT_OPTION_INSTRUMENT")
                            : null;
                }
        }
    }
}

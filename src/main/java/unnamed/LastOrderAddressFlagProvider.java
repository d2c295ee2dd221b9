/*
 * Supplies the fragment's "isLastOrderAddressTest" argument as a Boolean; requireArguments throws
 * if the fragment has no arguments, and an absent key reads as false.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment;

import kotlin.jvm.functions.Function0;

public final class LastOrderAddressFlagProvider implements Function0 {
    public final AddressMapFragment fragment;

    public LastOrderAddressFlagProvider(AddressMapFragment addressMapFragment) {
        this.fragment = addressMapFragment;
    }

    @Override
    public final Object invoke() {
        AddressMapFragment.Companion companion = AddressMapFragment.Companion;
        return Boolean.valueOf(this.fragment.requireArguments().getBoolean("isLastOrderAddressTest"));
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.ordering.Address;

public final class AddressValidator implements Function1 {
    public final int kind;

    public AddressValidator(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                Address address = (Address) p1;
                String apartment;
                // False only for a non-null address with a missing or empty apartment whose
                // noApartment flag is false. A null address counts as valid.
                if ((address == null || (apartment = address.getApartment()) == null || apartment.length() <= 0)
                        && (address != null && !address.getNoApartment())) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                BindingFragment bindingFragment = (BindingFragment) p1;
                // Runs FragmentAction kind 3 on the same fragment that was passed in.
                bindingFragment.runAction(new FragmentAction(bindingFragment, 3));
                return UnitValue.instance;
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
public final class ValueExtractor implements Function1 {
    public ValueExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 registers a binding callback, kind 1 returns the filters' live data, and
                // any other kind maps a country entry's code and title.
                BindingFragment f = (BindingFragment)p0;
                // A null argument throws NullPointerException here.
                f.getClass();
                f.doOnBinding(new MultiActionFunction4(f, 0));
                return UnitValue.instance;
            case 1:
                PickUpFilters it = (PickUpFilters)p0;
                return it.liveFilterData;
            default:
                CountryEntry addressField = (CountryEntry)p0;
                addressField.getClass();
                ru.evtatia.sdk.auth.phone.countries.impl.b result =
                        new ru.evtatia.sdk.auth.phone.countries.impl.b(addressField.code, addressField.title);
                return result;
        }
    }

    public final int kind;
}

/*
 * A provider whose kind picks what it builds from the wrapped provider's value. Kind 0 makes a
 * SignalViewModel from a toggle state pair, and any other kind makes a ValueHolder10 around a city
 * location source.
 */
package unnamed;

public final class FactoryProvider5 implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider memberValue;

    public FactoryProvider5(javax.inject.Provider provider, int i) {
        this.kind = i;
        this.memberValue = provider;
    }

    @Override
    public final Object get() {
        // Every get calls the wrapped provider again and returns a newly constructed object.
        switch (this.kind) {
            case 0:
                return new SignalViewModel(
                        (ToggleStatePair) this.memberValue.get());
            default:
                CityLocationSource cityPickerTabsRepository = (CityLocationSource) this.memberValue.get();
                return new ValueHolder10(cityPickerTabsRepository);
        }
    }
}

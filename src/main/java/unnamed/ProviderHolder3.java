package unnamed;

public final class ProviderHolder3 {
    /**
     * Mutable provider slot. It stays null until assigned from outside.
     */
    public ValueProvider<ServiceResolver> viewModelProvider;
}

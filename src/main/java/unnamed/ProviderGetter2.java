package unnamed;

public final class ProviderGetter2 implements um5 {
    public final int kind;
    public final mee provider;

    public ProviderGetter2(mee provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // provider.get() runs on every call, so each call wraps a fresh client; kind 0 uses
        // PrimarySource, any other kind DeliveryRepository.
        int i = this.kind;
        mee provider = this.provider;
        switch (i) {
            case 0:
                return new PrimarySourceClient((PrimarySource) provider.get());
            default:
                return new DeliveryRepositoryClient((DeliveryRepository) provider.get());
        }
    }
}

package unnamed;

public final class WrappedProvider implements Provider6 {
    public final int kind;
    public final Provider3 provider;

    public WrappedProvider(Provider3 provider3, int i) {
        this.kind = i;
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps the repository; any other kind wraps the config store. Each call asks the
        // provider again.
        switch (this.kind) {
            case 0:
                BigfestRepository bigfestRepository = (BigfestRepository) this.provider.get();
                return new WrappedValue(bigfestRepository);
            default:
                ConfigStore configStore = (ConfigStore) this.provider.get();
                return new WrappedValue(configStore);
        }
    }
}

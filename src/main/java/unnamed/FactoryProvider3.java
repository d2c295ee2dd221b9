/*
 * Builds one of two view models per call, chosen by kind: 0 gives a StateHolderViewModel, and any
 * other value gives a GatewayViewModel.
 */
package unnamed;

public final class FactoryProvider3 implements javax.inject.Provider {
    public final javax.inject.Provider source;
    public final int kind;

    public FactoryProvider3(javax.inject.Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider source = this.source;
        switch (kind) {
            case 0: {
                // For kind 0 the source must be an ApplicationHolder; its instance field is read
                // directly and source.get() is not called.
                MessagingProvider messagingProvider = (MessagingProvider) ((ApplicationHolder) source).instance;
                return new StateHolderViewModel(messagingProvider);
            }
            default: {
                ServiceGateway gateway = (ServiceGateway) source.get();
                return new GatewayViewModel(gateway);
            }
        }
    }
}

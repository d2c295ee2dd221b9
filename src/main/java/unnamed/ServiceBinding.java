/*
 * Pairs a Gateway with a Config2 in two final fields. It implements Constants and adds no methods.
 */
package unnamed;

public final class ServiceBinding implements Constants {
    public final Gateway primary;
    public final Config2 secondary;

    public ServiceBinding(Gateway gateway, Config2 config2) {
        this.primary = gateway;
        this.secondary = config2;
    }
}

/*
 * Holds one ServiceStateProvider passed in at construction, with no behaviour.
 */
package unnamed;

public final class StateHolderWrapper {
    public final ServiceStateProvider source;

    public StateHolderWrapper(ServiceStateProvider provider) {
        source = provider;
    }
}

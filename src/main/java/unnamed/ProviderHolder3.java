/*
 * Mutable holder for a ServiceResolver provider; the field stays null until something assigns it.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder3 {
    public Provider<ServiceResolver> viewModelProvider;
}

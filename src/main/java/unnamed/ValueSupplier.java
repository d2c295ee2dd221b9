/*
 * Loads a SuppliedValue, reporting failure by throwing SupplyException.
 */
package unnamed;

public interface ValueSupplier {
    SuppliedValue load() throws SupplyException;
}

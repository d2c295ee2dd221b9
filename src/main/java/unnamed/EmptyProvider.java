/*
 * Offers one shared, stateless ProviderMarker through the instance field.
 */
package unnamed;

public final class EmptyProvider implements ProviderMarker {

    public final static EmptyProvider instance =  new EmptyProvider();
}

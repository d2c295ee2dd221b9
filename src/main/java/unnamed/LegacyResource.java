/*
 * Deprecated base for event handlers whose subclasses report whether the resource is available.
 */
package unnamed;

@Deprecated
public abstract class LegacyResource<ResourceT>
implements EventHandler3<ResourceT> {
    public abstract boolean isAvailable();
}

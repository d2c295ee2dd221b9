/*
 * Abstract base class that adds no members of its own and leaves every HolderCallbacks method to
 * its subclasses.
 */
package unnamed;

public abstract class AbstractHolder implements HolderCallbacks {
}

/*
 * Stateless marker implementation shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyInstance implements InstanceMarker {
  public static final EmptyInstance INSTANCE = new EmptyInstance();
}

/*
 * An empty interface that declares no members, so it serves only as a common type for whatever
 * implements it.
 */
package unnamed;

public interface PrimitiveNonBoxingCollection {
}

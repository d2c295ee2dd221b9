/*
 * Marker interface that only extends Marker6 and declares no members of its own.
 */
package unnamed;

public interface Marker4 extends Marker6 {
}

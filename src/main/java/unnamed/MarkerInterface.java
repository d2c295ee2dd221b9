/*
 * Interface with no members of its own; it only extends FunctionDescriptor.
 */
package unnamed;

public interface MarkerInterface extends FunctionDescriptor {
}

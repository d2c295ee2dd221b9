/*
 * Adds no members to ValueHolder11; it only gives that contract another type name.
 */
package unnamed;

public interface ToolbarContract extends ValueHolder11 {
}

/*
 * Mutable holder for one String value that starts as null and can be set by any code that holds
 * the object.
 */
package unnamed;

public final class Tag {
    public String value = null;
}

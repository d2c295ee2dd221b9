/*
 * Declares an empty, non-final class with no members, open for subclassing.
 */
package unnamed;

public class EmptyBase {}

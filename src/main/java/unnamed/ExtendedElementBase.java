/*
 * Abstract subtype of ElementBase that adds no members of its own.
 */
package unnamed;

public abstract class ExtendedElementBase extends ElementBase {}

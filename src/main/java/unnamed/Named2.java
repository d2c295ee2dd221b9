package unnamed;

/**
 * Anything that reports a name through getName.
 */
public interface Named2 {
   String getName();
}

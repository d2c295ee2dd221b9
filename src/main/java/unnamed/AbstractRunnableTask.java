/*
 * Abstract Runnable with no members of its own; subclasses must supply run().
 */
package unnamed;

public abstract class AbstractRunnableTask implements Runnable {
}

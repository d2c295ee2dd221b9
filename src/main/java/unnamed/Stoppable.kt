/*
 * Executable unit with ready and done flags that can be reset.
 */
package unnamed

public interface Stoppable {

    public fun execute(args: ExecutionArgs): Any?

    public val isReady: Boolean

    public val isDone: Boolean

    public fun reset()
}

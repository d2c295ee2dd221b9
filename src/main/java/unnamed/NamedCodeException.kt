/*
 * A cancellation exception carrying a message and a numeric code, both passed unchanged to its
 * stackless base.
 */
package unnamed

public class NamedCodeException(message: String, code: Int) : StacklessCancellationException(message, code)

/*
 * Defines a StacklessCancellationException subclass whose name and integer value are passed
 * straight to the parent.
 */
package unnamed

class StatusType(name: String, value: Int) : StacklessCancellationException(name, value)

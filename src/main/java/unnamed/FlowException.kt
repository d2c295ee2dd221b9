/*
 * Unchecked exception type carrying no message or cause.
 */
package unnamed

class FlowException : RuntimeException()

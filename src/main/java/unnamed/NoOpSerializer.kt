/*
 * Has no body of its own; it only implements NoOpHolder4.
 */
package unnamed

public class NoOpSerializer : NoOpHolder4

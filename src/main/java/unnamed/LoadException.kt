/*
 * Exception for load failures that passes an optional message to BaseException.
 */
package unnamed

class LoadException(message: String?) : BaseException(message)

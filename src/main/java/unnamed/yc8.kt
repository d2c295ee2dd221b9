/*
 * An Exception whose optional message and cause go straight to the superclass.
 */
package unnamed

class ClientException(description: String?, cause: Throwable?) : Exception(description, cause)

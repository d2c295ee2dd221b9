/*
 * Interface with no members, only an empty companion object.
 */
package unnamed

interface NoOpHolder4 {
	companion object
}

/*
 * Singleton incomplete state whose only behavior is printing itself as Active.
 */
package unnamed

object ActiveState : IncompleteState {

    override fun toString(): String {
        return "Active"
    }
}

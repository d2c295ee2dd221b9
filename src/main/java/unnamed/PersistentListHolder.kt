/*
 * Holds a shared EMPTY_LIST and a generic factory that calls the no-argument PersistentList
 * constructor.
 */
package unnamed

public object PersistentListHolder {
    public val EMPTY_LIST: PersistentList<Any?> = PersistentList(0)

    public fun <V> createPersistentList(): PersistentList<V> {
        return PersistentList()
    }
}

/*
 * Answers lookups for one key only: the key of the lateinit value node, compared by reference
 * identity. value must be assigned before either method runs, and getValue fails its check for any
 * other key.
 */
package unnamed

class TypedKeyHolder(i: Int) : AbstractCodec(i) {

    override fun hasKey(key: Key<*>): Boolean {
        return key === value.getKey()
    }

    override fun <T> getValue(key: Key<T>): T {
        if (key !== value.getKey()) {
            Preconditions3.throwIllegalState("Check failed.")
        }
        return value.getState() as T
    }

    lateinit var value : KeyedModifierNode<*>
}

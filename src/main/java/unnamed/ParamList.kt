/*
 * An ordered, mutable list of key and value pairs that iterates in insertion order and keeps
 * duplicate keys.
 */
package unnamed

class ParamList : ValueSequence<NamedValue2> {
    @JvmField
    val list = ArrayList<NamedValue2>()

    fun add(key: String, value: Any?) {
        list.add(NamedValue2(key, value))
    }

    override fun iterator(): Iterator<NamedValue2> = list.iterator()
}

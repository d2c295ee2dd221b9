/*
 * Records named elements in the order they are registered, keeping four parallel lists aligned by
 * index and rejecting a name that was already added.
 */
package unnamed

internal class ElementRegistry(private val name: String) {
    @JvmField var annotations: List<Annotation> = emptyList()

    val names: MutableList<String> = ArrayList()
    private val nameSet: MutableSet<String> = HashSet()

    val elements = ArrayList<Range>()
    val elementDefaults = ArrayList<List<Annotation>>()
    val optionalFlags = ArrayList<Boolean>()

    fun addElement(name: String, serializer: Range) {
        // The set check runs before any list is touched, so a duplicate name throws without
        // leaving the parallel lists out of step.
        if (!nameSet.add(name)) throw IllegalArgumentException("Element with name '$name' is already registered in ${this.name}")
        names.add(name)
        elements.add(serializer)
        elementDefaults.add(emptyList())
        optionalFlags.add(false)
    }
}

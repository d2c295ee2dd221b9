/*
 * Pairs a key name with a rule for merging a parent's value into a child's, and an enabled flag
 * that some constructors set.
 */
package unnamed

class AccessibilityKey<T>(
    val name: String,
    val merger: (parentValue: T, childValue: T) -> T
) {

    var isEnabled: Boolean = false

    /**
     * The default merger ignores the parent value and keeps the child's.
     */
    constructor(name: String) : this(name, { _, v1 -> v1 })

    constructor(name: String, flags: Int) : this(name) {
        isEnabled = true
    }

    constructor(
        name: String,
        isEnabled: Boolean,
        mergePolicy: (parentValue: T, childValue: T) -> T
    ) : this(name, mergePolicy) {
        this.isEnabled = isEnabled
    }

    override fun toString() = "AccessibilityKey: $name"
}

/*
 * Value tagged by kind; kind 0 prints the value itself as a String.
 */
package unnamed

class ModuleCapability(val value: Any?, val kind: Int) {
    override fun toString(): String {
        if (kind == 0) {
            return value as String
        }
        return super.toString()
    }
}

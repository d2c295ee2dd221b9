/*
 * Stateless type in which every instance equals every other, the hash comes from the class, and
 * the printed form is a fixed string with label and action null.
 */
package unnamed

class CustomAccessibilityAction {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomAccessibilityAction) return false

    return true
  }

  override fun hashCode(): Int {
    return javaClass.hashCode()
  }

  override fun toString(): String {
    return "CustomAccessibilityAction(label=null, action=null)"
  }
}

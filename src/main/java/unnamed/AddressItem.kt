/*
 * Holds one address row with its check, blur and checking flags, and exposes the data class hash
 * as its content hash.
 */
package unnamed

import ru.ralnotra.android.common.model.Checkable

internal data class AddressItem(
  override val id: String,
  val address: String,
  val city: String,
  override val isChecked: Boolean,
  val tunable: Boolean,
  val isBlurred: Boolean,
  val isChecking: Boolean,
) : Checkable {
  /**
   * Computed once during construction, after all constructor properties are set; it is not itself
   * part of hashCode.
   */
  private val hashKey = hashCode()

  override val contentHash: Int get() = hashKey
}

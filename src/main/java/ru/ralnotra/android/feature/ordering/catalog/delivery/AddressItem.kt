/*
 * Checkable address row for the delivery list; tunable, isBlurred and isChecking default to false.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.Checkable

data class AddressItem(
    override val id: String,
    val address: String,
    val city: String,
    override val isChecked: Boolean,
    val tunable: Boolean = false,
    val isBlurred: Boolean = false,
    val isChecking: Boolean = false
) : Checkable {

    /**
     * Computed once at construction from the data class hashCode, which covers every constructor
     * field.
     */
    override val contentHash: Int = hashCode()
}

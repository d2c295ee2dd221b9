/*
 * Singleton offer entry that stands for a signed-out user in the list.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import ru.ralnotra.android.feature.offers.shared.sections.IOffer

object OrderingUserUnauthorized : IOffer {

    override val sectionId: String? = null
    override val id: String = "OrderingUserUnauthorized"
    override val contentHash: Int = hashCode()

    /**
     * Equal only to itself, which agrees with the identity-based hashCode used for contentHash.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }
}

/*
 * Singleton offer item for an empty award list, with a class-name id and no section.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import ru.ralnotra.android.feature.offers.shared.sections.IOffer

object OrderingAwardEmptyVO : IOffer {
    override val id: String = javaClass.simpleName
    /**
     * Identity-based hash, because hashCode is not overridden.
     */
    override val contentHash: Int = hashCode()
    override val sectionId: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other
    }
}

/*
 * Singleton footer detail; its contentHash is the object's identity hash, fixed for the process
 * run.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail

object Footer : IDetail {
    override val id: String = "footer"

    override val contentHash: Int = hashCode()

    override fun equals(other: Any?) = this === other
}

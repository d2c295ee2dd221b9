/*
 * A list header for the choices whose id is fixed, so only choicesNumber, its contentHash,
 * distinguishes its content.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail

/**
 * Хедер для всех вариаций выбора
 */
data class ChoicesHeader(
    val choicesNumber: Int
) : IDetail {
    override val id: String = "ChoicesHeader"
    override val contentHash: Int = choicesNumber
}

package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Возвращает лэйаут инфлэйтер для вёрстки кнопки показа таблицы с составом продукта.
 */
object CompositionExpandButtonInflater : (ViewGroup) -> LayoutInflater {

    /**
     * Uses the parent's context so the button inflates with that context's theme.
     */
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)

}

package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Возвращает лэйаут инфлэйтер для вёрстки заголовка группы опций приготовления
 */
object ChoicesHeaderLayoutInflater : (ViewGroup) -> LayoutInflater {

    /**
     * Uses the parent's context so the inflated header takes that context's theme.
     */
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)

}

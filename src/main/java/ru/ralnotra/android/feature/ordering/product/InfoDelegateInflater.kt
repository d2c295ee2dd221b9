package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Инфлейтер для блока с информацией о товаре.
 */
object InfoDelegateInflater : (ViewGroup) -> LayoutInflater {
    /**
     * Uses the parent's context so inflated views pick up its theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

package ru.ralnotra.android.domain.widgets.loyalty

/**
 * Абстракция позволяющая обновлять виджеты с отображением лояльности
 */
interface LoyaltyWidgetUpdater {
    /**
     * Implementations redraw the loyalty widgets with the current state.
     */
    fun updateWidget()
}

package ru.ralnotra.android.common.model.widgets.loyalty

/**
 * Состояние виджета для лояльности.
 */
sealed class LoyaltyWidgetState {
    /**
     * Состояние неавторизованного пользователя.
     */
    object NoAuth : LoyaltyWidgetState()
    /**
     * Состояние авторизованного пользователя без карты лояльности.
     */
    object NoLoyalty : LoyaltyWidgetState()
    /**
     * Состояние авторизованного пользователя с карты лояльности с балансом.
     */
    class Balance(val bonusCount: Int) : LoyaltyWidgetState()
}

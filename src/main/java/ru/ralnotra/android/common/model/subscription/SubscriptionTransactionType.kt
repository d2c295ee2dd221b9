/*
 * Lists the kinds of subscription transaction, which are parsed from server names by fromString.
 */
package ru.ralnotra.android.common.model.subscription

enum class SubscriptionTransactionType {
    /**
     * Оплата подписки
     */
    SUCCESSFUL_PAYMENT,

    /**
     * Покупка порций в рамках подписки
     */
    PRODUCT_RECEIVED,

    /**
     * Завершение подписки
     */
    FINISHED,

    /**
     * Автоматическое продление подписки
     */
    EXTENSION,

    /**
     * Возврат подписки
     */
    CANCELLATION;

    companion object {

        fun fromString(name: String?): SubscriptionTransactionType? {
            if (name == null) {
                return null
            }

            // Matching is exact and case-sensitive. "finish", "returned" and "autorenew" map to
            // FINISHED, CANCELLATION and EXTENSION, and a null or unknown name yields null.
            return when (name) {
                "finish" -> FINISHED
                "product" -> PRODUCT_RECEIVED
                "returned" -> CANCELLATION
                "successfulPayment" -> SUCCESSFUL_PAYMENT
                "autorenew" -> EXTENSION
                else -> null
            }
        }
    }
}

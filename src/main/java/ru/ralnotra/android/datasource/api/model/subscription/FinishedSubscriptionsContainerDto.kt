/*
 * Wraps a list whose equality is the list's own: same length, same order, and each pair equal
 * under FinishedSubscriptionDto.equals.
 */
package ru.ralnotra.android.datasource.api.model.subscription

class FinishedSubscriptionsContainerDto {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, so equals,
     * hashCode and toString all need it filled first.
     */
    lateinit var finishedSubscriptions: List<FinishedSubscriptionDto>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishedSubscriptionsContainerDto) return false

        return finishedSubscriptions == other.finishedSubscriptions
    }

    override fun hashCode(): Int {
        return finishedSubscriptions.hashCode()
    }

    override fun toString(): String {
        return "FinishedSubscriptionsContainerDto(finishedSubscriptions=$finishedSubscriptions)"
    }
}

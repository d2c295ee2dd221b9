/*
 * Holds the optional screen Transition that extractScreenTransition reads from a push's JSON.
 */
package ru.ralnotra.android.common.model

import ru.ralnotra.android.common.model.banners.Transition

class PushTransition {
    val transition: Transition? = null

    /**
     * Equal when both transitions are equal, including both null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushTransition) return false

        if (transition != other.transition) return false

        return true
    }

    override fun hashCode(): Int {
        return transition?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PushTransition(transition=$transition)"
    }
}

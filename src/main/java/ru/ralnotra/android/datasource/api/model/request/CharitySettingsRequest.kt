/*
 * Carries a charity settings action with an optional rounding step and total. The companion holds
 * three action strings for actionType, but the constructor accepts any string.
 */
package ru.ralnotra.android.datasource.api.model.request

class CharitySettingsRequest(
    private val actionType: String,
    private val roundingStep: Int?,
    private val total: Number?
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CharitySettingsRequest -> false
        actionType != other.actionType -> false
        roundingStep != other.roundingStep -> false
        // Because total is a Number?, equality falls to the runtime type's equals, so an Int 5 and
        // a Double 5.0 compare unequal.
        total != other.total -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = actionType.hashCode()
        result = result * 31 + (roundingStep?.hashCode() ?: 0)
        result = result * 31 + (total?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CharitySettingsRequest(actionType=$actionType, roundingStep=$roundingStep, total=$total)"

    companion object {
        const val ACTION_TURN_ON = "turn_on"
        const val ACTION_TURN_OFF = "turn_off"
        const val ACTION_EDIT = "edit"
    }
}

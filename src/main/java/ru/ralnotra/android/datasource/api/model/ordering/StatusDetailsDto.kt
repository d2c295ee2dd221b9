/*
 * Holds an order status's details in six nullable fields that start null and have private setters,
 * so code outside the class can only read them. equals, hashCode and toString all cover the same
 * six fields, so two instances are equal exactly when every field matches, nulls included.
 */
package ru.ralnotra.android.datasource.api.model.ordering

class StatusDetailsDto {

    var progress: Float? = null
        private set

    var title: String? = null
        private set

    var subtitle: String? = null
        private set

    var isTerminal: Boolean? = null
        private set

    var statusType: String? = null
        private set

    var timerExpiredAt: Long? = null
        private set

    /**
     * Comparing nullable boxed values goes through equals, so a null field matches only null, and
     * a NaN progress matches another NaN progress.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is StatusDetailsDto -> false
        progress != other.progress -> false
        title != other.title -> false
        subtitle != other.subtitle -> false
        isTerminal != other.isTerminal -> false
        statusType != other.statusType -> false
        timerExpiredAt != other.timerExpiredAt -> false
        else -> true
    }

    /**
     * Inside with(31) the receiver this is 31, so each step is result * 31 plus the next field's
     * hash; if every field is null, each step adds 0 and the hash is 0.
     */
    override fun hashCode() = with(31) {
        var result = progress?.hashCode() ?: 0
        result = result * this + (title?.hashCode() ?: 0)
        result = result * this + (subtitle?.hashCode() ?: 0)
        result = result * this + (isTerminal?.hashCode() ?: 0)
        result = result * this + (statusType?.hashCode() ?: 0)
        result = result * this + (timerExpiredAt?.hashCode() ?: 0)
        result
    }

    override fun toString() =
        "StatusDetailsDto(progress=$progress, title=$title, subtitle=$subtitle, isTerminal=$isTerminal, statusType=$statusType, timerExpiredAt=$timerExpiredAt)"
}

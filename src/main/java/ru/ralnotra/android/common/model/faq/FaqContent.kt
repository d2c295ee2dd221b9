/*
 * Immutable FAQ entry holding a title, a numeric id and description text.
 */
package ru.ralnotra.android.common.model.faq

class FaqContent(
    val title: String,
    val id: Long,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqContent) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Starts from the Long id's hash and folds in title, then description, by 31, matching the
     * three fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaqContent(id=$id, title=$title, description=$description)"
    }
}

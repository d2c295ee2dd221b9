/*
 * Immutable FAQ category made of an id and a title. Equality and hashing use both, so the same id
 * with a different title counts as a different category.
 */
package ru.ralnotra.android.common.model.faq

class FaqCategory(
    val id: String,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqCategory) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaqCategory(id=$id, title=$title)"
    }
}

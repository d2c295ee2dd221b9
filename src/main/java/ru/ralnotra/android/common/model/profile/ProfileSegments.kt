/*
 * Wraps a user's segment ids and compares them by list content, so instances with the same ids in
 * the same order are equal and hash alike.
 */
package ru.ralnotra.android.common.model.profile

/**
 * Сегменты пользователя.
 * @property segments идентификаторы сегментов.
 */
class ProfileSegments(val segments: List<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileSegments) return false
        if (segments != other.segments) return false
        return true
    }

    override fun hashCode(): Int {
        return segments.hashCode()
    }

    override fun toString(): String {
        return "ProfileSegments(" +
                "segments=$segments" +
                ")"
    }

}

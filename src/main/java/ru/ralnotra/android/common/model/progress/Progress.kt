/*
 * Holds an integer progress stage plus an extra value, with equality, hashing and a debug string
 * over both; the companion keeps instances for stage 0 and stage 1.
 */
package ru.ralnotra.android.common.model.progress

class Progress(
    private val progressStage: Int
) {
    /**
     * Set to null and never reassigned, so equality and hash in effect depend only on
     * progressStage.
     */
    private val extra: Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Progress) return false
        if (progressStage != other.progressStage) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        var result = progressStage.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Progress(progressStage=$progressStage, extra=$extra)"
    }

    companion object {
        private val start = Progress(0)
        private val end = Progress(1)
    }
}

/*
 * Walks a CharSequence as a java.text CharacterIterator over indices zero to end. The end bound is
 * passed in separately from the text, so it can be shorter than the text. Every move updates the
 * single position field, and reaching end yields DONE instead of a character.
 */
package unnamed

import java.text.CharacterIterator

class CharSequenceIterator(endPosition: Int, text: CharSequence) : CharacterIterator {
    private val end: Int
    private var position: Int = 0
    private val text: CharSequence

    init {
        position = 0
        this.text = text
        end = endPosition
    }

    override fun clone(): Any {
        return try {
            super.clone()
        } catch (e: CloneNotSupportedException) {
            throw InternalError()
        }
    }

    override fun current(): Char {
        // A position equal to end is the past-the-end state, so current returns DONE there rather
        // than indexing the text.
        return if (position == end) {
            CharacterIterator.DONE
        } else text[position]
    }

    override fun first(): Char {
        position = 0
        return current()
    }

    override fun getBeginIndex(): Int {
        return 0
    }

    override fun getEndIndex(): Int {
        return end
    }

    override fun getIndex(): Int {
        return position
    }

    override fun last(): Char {
        // With an empty range the iterator parks at end and reports DONE. Otherwise it lands on
        // the last index, e.g. end 5 gives position 4.
        if (end == 0) {
            position = end

            return CharacterIterator.DONE
        } else {
            position = end - 1

            return text[position]
        }
    }

    override fun next(): Char {
        position += 1
        // Overshooting is clamped back to end, so a later previous call steps onto end minus one
        // instead of skipping characters.
        if (position >= end) {
            position = end

            return CharacterIterator.DONE
        } else {
            return text[position]
        }
    }

    override fun previous(): Char {
        if (position <= 0) {
            return CharacterIterator.DONE
        } else {
            position -= 1

            return text[position]
        }
    }

    override fun setIndex(position: Int): Char {
        if (position > end || position < 0) {
            CoroutineErrors.error("invalid position")
            return 0.toChar()
        } else {
            this.position = position

            return current()
        }
    }
}

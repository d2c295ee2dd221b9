/*
 * List detail identified by its note text: its id and equality depend only on noteText, and its
 * content hash is computed once.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.IDetail

public class NoteDetail(
    private val noteText: String,
) : IDetail {
  private val cachedHash: Int

  override val id: Any
      get() = this.noteText

  init {
      // noteText is already assigned when init runs, so hashCode sees the final value and
      // contentHash never changes.
      cachedHash = hashCode()
  }

  override val contentHash: Int get() {
      return cachedHash
  }

  override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true

      } else {
          if (other is NoteDetail) {
              val sameId = (this.noteText == other.noteText)
              when (sameId) {
                  true -> {
                      return true

                  }
                  else -> {
                      return false
                  }
              }

          } else {
              return false
          }
      }
  }

  override fun hashCode(): Int {
      // Mixes in a constant resource id, so notes with equal text still hash equally.
      return this.noteText.hashCode() * 31 + R.string.feature_offers_detail_note_sets.hashCode()

  }

  override fun toString(): String {
      return "NoteDetail(id=" + this.noteText + ", textRes=2132018438)"

  }
}

/*
 * Holds a Composer and bases equality, hash and text on that composer alone, so two wrappers of
 * the same composer compare equal.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Wraps a [Composer].
 */
@k69
class SkippableUpdater<T>(val composer: Composer) {

  override fun equals(other: Any?): Boolean {
    if (other !is SkippableUpdater<*>) return false
    if (composer != other.composer) return false
    return true
  }

  override fun hashCode(): Int {
    return composer.hashCode()
  }

  override fun toString(): String {
    return "SkippableUpdater(composer=$composer)"
  }
}

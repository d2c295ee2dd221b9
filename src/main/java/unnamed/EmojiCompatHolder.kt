/*
 * Builds one shared EmojiCompatStatusImpl whose load state is created only if EmojiCompat is
 * already configured when this object initializes, and is null otherwise.
 */
package unnamed

import androidx.emoji2.text.EmojiCompat

object EmojiCompatHolder {
    @JvmField
    val EMOJI_CONFIG: EmojiCompatStatusImpl =
        EmojiCompatStatusImpl().apply {
            loadState = if (EmojiCompat.isConfigured()) {
                createFontLoadState()
            } else {
                null
            }
        }
}

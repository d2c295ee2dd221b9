/*
 * Maps a nullable string to a non-null one, substituting empty for null.
 */
package ru.ralnotra.android.repository.profile.impl

object AddressKeySource : (String?) -> String {
    override fun invoke(value: String?): String {
        return value.orEmpty()
    }
}

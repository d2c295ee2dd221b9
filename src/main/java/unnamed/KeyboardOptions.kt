package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

/**
 * Configures a soft keyboard preferences for an input editor.
 *
 * Use this to configure the virtual keyboard used to modify the input text of an input editor such
 * as a text field or a text area.
 *
 * @param capitalization Capitalization to indicate the first letter of a sentence or a word should
 * be capitalized.
 * @param keyboardType Keyboard type to use during the text edit.
 * @param imeAction Configures the action button on the IME.
 */
data class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
) {
    /**
     * Convert to [ImeOptions] specifying a list of default values instead of
     * unset/unknown/unspecified parameter values.
     * */
    fun toImeOptions(singleLine: Boolean): ImeOptions {
        // Each Unspecified field is replaced with a concrete default, so the result never carries
        // Unspecified.
        return ImeOptions(
            singleLine = singleLine,
            capitalization = if (capitalization == KeyboardCapitalization.Unspecified) {
                KeyboardCapitalization.None
            } else {
                capitalization
            },
            // Auto-correct is always requested.
            autoCorrect = true,
            keyboardType = if (keyboardType == KeyboardType.Unspecified) {
                KeyboardType.Text
            } else {
                keyboardType
            },
            imeAction = if (imeAction == ImeAction.Unspecified) {
                ImeAction.Default
            } else {
                imeAction
            },
            hintLocales = LocaleList.Empty
        )
    }

    /**
     * Uses the same three fields as the data-class equals, so equal options hash equally. The
     * multipliers are 31 squared and 31 cubed, and overflow wraps as normal Int arithmetic.
     */
    override fun hashCode(): Int {
        // Absent options contribute zero to the hash.
        var result = capitalization.hashCode() * 961
        result = (keyboardType.hashCode() + result) * 31
        return (imeAction.hashCode() + result) * 29791
    }

    override fun toString(): String {
        // Only three fields are read from the object; the rest of the text is fixed.
        return "KeyboardOptions(capitalization=$capitalization, autoCorrectEnabled=null, keyboardType=$keyboardType" +
            ", imeAction=$imeAction, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
    }

    companion object {
        // Default value for KeyboardOptions.
        val Default = KeyboardOptions(
            capitalization = KeyboardCapitalization.Unspecified,
            imeAction = ImeAction.Unspecified
        )
    }
}

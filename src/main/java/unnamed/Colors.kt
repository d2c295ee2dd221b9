/*
 * Holds a theme palette of twelve colours plus an isLight flag, each set once from the constructor
 * and read through a Compose snapshot state delegate.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class Colors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    isLight: Boolean
) {
    /**
     * Reads go through mutableStateOf, so a composable that reads a property during composition is
     * recorded as reading that state. These are vals, so the class itself never writes new values
     * after construction.
     */
    val primary by mutableStateOf(primary)
    val primaryVariant by mutableStateOf(primaryVariant)
    val secondary by mutableStateOf(secondary)
    val secondaryVariant by mutableStateOf(secondaryVariant)
    val background by mutableStateOf(background)
    val surface by mutableStateOf(surface)
    val error by mutableStateOf(error)
    val onPrimary by mutableStateOf(onPrimary)
    val onSecondary by mutableStateOf(onSecondary)
    val onBackground by mutableStateOf(onBackground)
    val onSurface by mutableStateOf(onSurface)
    val onError by mutableStateOf(onError)
    val isLight by mutableStateOf(isLight)

    /**
     * Lists every property as name=value in declaration order, for logging and debugging.
     */
    override fun toString(): String {
        return "Colors(" +
                "primary=$primary, " +
                "primaryVariant=$primaryVariant, " +
                "secondary=$secondary, " +
                "secondaryVariant=$secondaryVariant, " +
                "background=$background, " +
                "surface=$surface, " +
                "error=$error, " +
                "onPrimary=$onPrimary, " +
                "onSecondary=$onSecondary, " +
                "onBackground=$onBackground, " +
                "onSurface=$onSurface, " +
                "onError=$onError, " +
                "isLight=$isLight" +
                ")"
    }
}

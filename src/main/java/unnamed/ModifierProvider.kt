package unnamed

import androidx.compose.ui.Modifier

interface ModifierProvider {
    fun provideModifier(
        width: SpringSpec<*>,
        height: SpringSpec<*>,
        color: SpringSpec<*>
    ): Modifier {
        // The default ignores all three specs and returns the empty Modifier.
        return Modifier
    }
}

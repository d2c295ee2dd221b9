// Helper, not a stand-in: the shrunk name (androidx.compose.ui.c, the library's ComposedModifierKt)
// that the Kotlin sources call. Kotlin cannot call materializeModifier (it is @PublishedApi internal
// to Compose UI); Java can, so this hands on to the library. Java callers call ComposedModifierKt
// directly. Mapping: README, "Shrunk library names".
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class c {
    private c() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

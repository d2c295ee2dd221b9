/*
 * Stored composable lambda that re-runs IconListItems.IconListItem with the title, modifier, text
 * type and painter it captured at construction. It also passes the enabled and visible flags, the
 * icon shape and the click handler.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class IconListItemContent implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final TextType $textType;
    public final Painter $painter;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final IconShapeType $iconShapeType;
    public final Function0 $onClick;

    public IconListItemContent(String str, Modifier s, TextType textType2, Painter painter,
                        boolean z, boolean z2, IconShapeType iconShapeType2,
                        Function0 function0, int i) {
        $title = str;
        $modifier = s;
        $textType = textType2;
        $painter = painter;
        $isEnabled = z;
        $isVisible = z2;
        $iconShapeType = iconShapeType2;
        $onClick = function0;
    }

    /**
     * The Composer arrives as the first argument and the second is ignored. A fixed flag value run
     * through RecomposeScopeImplKt.updateChangedFlags is passed instead of any caller-supplied
     * flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(805502977);

        IconListItems.IconListItem($title, $modifier, $textType, $painter, $isEnabled, $isVisible,
                $iconShapeType, $onClick, composer, updatedFlags);
        // Unit.INSTANCE satisfies Function2's need for a result.
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that captures every argument of IconListItem and replays them unchanged on
 * each invocation. The incoming changed value is unboxed but not used, and IconListItem always
 * gets updateChangedFlags(1).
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

public final class IconListItemContent2 implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Painter prefix;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final IconShapeType shapeType;
    public final Function0 onClick;

    /**
     * The trailing int argument is not stored, so it has no effect on rendering.
     */
    public IconListItemContent2(String title, Modifier modifier, TextType textType, Painter prefix, boolean isEnabled, boolean isChecked, IconShapeType shapeType, Function0 onClick, int i) {
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.prefix = prefix;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.shapeType = shapeType;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Arguments are forwarded in constructor order. Title, modifier, text type, prefix
        // painter, enabled and checked flags, shape type and click callback must keep this order
        // if either signature changes.
        IconListItemComposables.IconListItem(this.title, this.modifier, this.textType, this.prefix, this.isEnabled, this.isChecked, this.shapeType, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

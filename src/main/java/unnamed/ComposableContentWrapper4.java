package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Вызывает [TitleTextContent#ContentBox] с сохранёнными аргументами.
 */
public final class ComposableContentWrapper4 implements Function2 {
    public final ComposableContent theme;
    public final Modifier modifier;
    public final Function2 leading;
    public final Function2 trailing;
    public final SurfaceShape colors;
    public final long startValue;
    public final long endValue;

    public ComposableContentWrapper4(ComposableContent theme,
                                     Modifier modifier,
                                     Function2 leading,
                                     Function2 trailing,
                                     SurfaceShape colors,
                                     long startValue,
                                     long endValue,
                                     int flags) {
        this.theme = theme;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The Integer argument is not used; a null value throws NullPointerException.
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();

        // Stored arguments are passed in constructor order. The changed flags come from the
        // constant 1, not from any value given to the constructor. A ClassCastException is thrown
        // if obj1 is not a Composer.
        TitleTextContent.ContentBox(theme, modifier,
                leading, trailing,
                colors, startValue, endValue,
                composer, ChangedFlags.update(1));
        return UnitValue.instance;
    }
}

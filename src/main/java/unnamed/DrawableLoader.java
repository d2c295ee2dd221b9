/*
 * Loads a drawable by resource id, first through a themed compat path and then through plain
 * Resources.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {
    /**
     * Volatile so that all threads see the switch-off once one of them finds the compat classes
     * missing.
     */
    public static volatile boolean vectorEnabled = true;

    public static Drawable getDrawable(final Context context, final Context context2, final int n, final Resources.Theme theme) {
        try {
            if (DrawableLoader.vectorEnabled) {
                return getThemedDrawable(context2, n, theme);
            }
        }
        catch (final NoClassDefFoundError noClassDefFoundError) {
            // A missing class turns the compat path off for the rest of the process; later calls
            // go straight to Resources.
            DrawableLoader.vectorEnabled = false;
        }
        catch (final IllegalStateException ex) {
            // The IllegalStateException is rethrown when both contexts belong to the same package;
            // a foreign package's drawable is instead loaded through ContextCompat.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw ex;
            }
            return ContextCompat.getDrawable(context2, n);
        }
        catch (final Resources.NotFoundException ex2) {}
        // Reached when the compat path is off, or after NoClassDefFoundError or NotFoundException;
        // a null theme falls back to context2's own theme.
        final Resources resources = context2.getResources();
        Resources.Theme theme2 = theme;
        if (theme == null) {
            theme2 = context2.getTheme();
        }
        ThreadLocal<TypedValue> typedValueCache = ResourceHelper.typedValueCache;
        return resources.getDrawable(n, theme2);
    }

    public static Drawable getThemedDrawable(final Context context, final int n, final Resources.Theme base) {
        Context context2 = context;
        // Without a theme, the context is used as it is; with one, the theme and its configuration
        // are applied through a wrapper.
        if (base != null) {
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
            wrapper.theme = base;
            wrapper.applyConfiguration(base.getResources().getConfiguration());
            context2 = wrapper;
        }
        return CompatResources.getDrawable(context2, n);
    }
}

/*
 * Measures paragraph layout for an annotated string inside a mutable state snapshot, all within a
 * trace section named BackgroundTextMeasurement. run resolves the text style from the style set
 * and typeface family, then builds and measures a ParagraphLayoutModel. After that it applies the
 * snapshot and checks the apply result. The snapshot is entered only for the measurement, and it
 * is disposed on both the failing and the succeeding path.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import android.os.Trace;

import java.util.List;

public final class MeasurementRunnable implements Runnable {
    public final TextStyleSet owner;
    public final TypefaceFamily textSource;
    /**
     * May be null, in which case run substitutes an empty list.
     */
    public final List spans;
    public final AnnotatedString paragraphs;
    public final DensityConverter styleSet;
    public final FontFamilies.TypefaceResolver callback;

    public MeasurementRunnable(TextStyleSet textStyleSet, TypefaceFamily typefaceFamily, List list, AnnotatedString charSequenceText, DensityConverter densityConverter, FontFamilies.TypefaceResolver typefaceResolver) {
        this.owner = textStyleSet;
        this.textSource = typefaceFamily;
        this.spans = list;
        this.paragraphs = charSequenceText;
        this.styleSet = densityConverter;
        this.callback = typefaceResolver;
    }

    @Override
    public final void run() {
        TextStyleSet textStyleSet = this.owner;
        TypefaceFamily typefaceFamily = this.textSource;
        AnnotatedString charSequenceText = this.paragraphs;
        DensityConverter densityConverter = this.styleSet;
        FontFamilies.TypefaceResolver typefaceResolver = this.callback;
        // The outer finally ends this section on every path, including thrown exceptions.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            StateSnapshot.COMPANION.getClass();
            MutableStateSnapshot snapshot = ((StateSnapshot.Companion) null).takeMutable(null, null);
            try {
                // The snapshot becomes current only for the measurement. The finally block
                // restores the earlier snapshot even if measuring throws.
                StateSnapshot previous = snapshot.enter();
                try {
                    TextStyleSet resolveTextStyle = PermissionHelper.resolveTextStyle(textStyleSet, typefaceFamily);
                    List list = this.spans;
                    if (list == null) {
                        list = EmptyItemList.INSTANCE;
                    }
                    new ParagraphLayoutModel(charSequenceText, resolveTextStyle, list, densityConverter, typefaceResolver).measure();
                    Unit unitValue = Unit.INSTANCE;
                } finally {
                    StateSnapshot.restore(previous);
                }
            } catch (Throwable th) {
                // the snapshot is disposed without applying when measuring fails
                snapshot.dispose();
                throw th;
            }
            // Reached only after a successful measurement. check() raises if applying failed, and
            // dispose runs in either case.
            try {
                snapshot.apply().check();
            } finally {
                snapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}

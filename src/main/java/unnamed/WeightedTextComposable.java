package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

/**
 * Recomposition lambda for one weighted text cell. Every call passes the captured values through
 * unchanged.
 */
public final class WeightedTextComposable implements Function2 {
    public final LayoutWeightElement weightElement;
    public final String label;
    public final int textStyle;
    public final int maxLines;

    public WeightedTextComposable(LayoutWeightElement weightElement, String label, int textStyle, int maxLines, int changed) {
        this.weightElement = weightElement;
        this.label = label;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are always rebuilt from 1. obj2 is only null-checked, and its value is
        // never used.
        int changed = ChangedFlags.update(1);
        WeightedTextRow.weightedText(this.weightElement, this.label, this.textStyle, this.maxLines, composer, changed);
        return UnitValue.instance;
    }
}

/*
 * Scores a street collection by its major prize colour for ordering.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor;
import ru.ralnotra.android.domain.monopoly.StreetCollection;

public final class PrizeColorScorer
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        StreetCollection streetCollection = (StreetCollection)object;
        MonopolyPrizeColor color = streetCollection.getMajorPrize().getColour();
        if (color != null) {
            int n = color.ordinal();
            // The score is the number of enum constants minus the ordinal, so the first constant
            // scores highest and the last scores 1; no colour scores 0, below any colour.
            return MonopolyPrizeColor.values().length - n;
        }
        return 0;
    }
}

/*
 * Returns true for any non-null InProgress value and false for null; an argument of another type
 * fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress;

public final class MonopolyInProgressPredicate implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return Boolean.valueOf(((MonopolyBonusStickersProgress.InProgress) p) != null);
    }
}

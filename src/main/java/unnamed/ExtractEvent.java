/*
 * Maps a Pair to its first element cast to Event; a null Pair fails with NullPointerException at
 * getClass.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.coupling.Event;

public final class ExtractEvent implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        pair.getClass();
        return (Event) pair.getFirst();
    }
}

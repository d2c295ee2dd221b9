/*
 * Function0 that creates a new LazyListState at the stored item index with a zero scroll offset on
 * each call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class ItemStateFactory implements Function0 {
    public final int index;

    public ItemStateFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return new LazyListState(this.index, 0);
    }
}

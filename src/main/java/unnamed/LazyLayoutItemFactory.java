/*
 * Function0 that builds a LazyItemProvider from the current item content, the scroll state and the
 * animator, with a fresh index map made from the scroll position's current range and that content.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyLayoutItemFactory implements Function0 {
    public final MutableState2 stateHolder;
    public final ListScrollState2 dataSource;
    public final LazyItemAnimator scope;

    public LazyLayoutItemFactory(MutableState2 mutableState2, ListScrollState2 listScrollState2, LazyItemAnimator lazyItemAnimator) {
        this.stateHolder = mutableState2;
        this.dataSource = listScrollState2;
        this.scope = lazyItemAnimator;
    }

    @Override
    public final Object invoke() {
        // The content is read from the state on every invoke, so each provider reflects the latest
        // value.
        LazyItemContent content = (LazyItemContent) this.stateHolder.getValue();
        ListScrollState2 stateAdapter = this.dataSource;
        androidx.compose.foundation.lazy.layout.g indexMap = new androidx.compose.foundation.lazy.layout.g(
                (IndexRange) stateAdapter.position.rangeState.getValue(), content);
        return new LazyItemProvider(stateAdapter, content, this.scope, indexMap);
    }
}

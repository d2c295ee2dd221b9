/*
 * Builds a new SkipUnconsumedOneShotEventObserver on each invocation. The observer wraps an
 * ArgBoundFunction with selector 3, bound to the start view model and the event source, so no
 * observer instance is shared between invocations.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;

public final class SkipUnconsumedObserverFactory implements Function0 {
    public final StartViewModel owner;
    public final DataSourceMerger eventSource;

    public SkipUnconsumedObserverFactory(StartViewModel owner, DataSourceMerger eventSource) {
        this.owner = owner;
        this.eventSource = eventSource;
    }

    @Override
    public final Object invoke() {
        return new SkipUnconsumedOneShotEventObserver(new ArgBoundFunction(3, owner, eventSource));
    }
}

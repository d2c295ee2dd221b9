/*
 * Each invoke returns a new OneShotEventObserver wrapping ProxyFunction(startViewModel, 6), so no
 * observer instance is shared between calls.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.OneShotEventObserver;

public final class OneShotObserverFactory2 implements Function0 {
    public final StartViewModel viewModel;

    public OneShotObserverFactory2(StartViewModel startViewModel) {
        this.viewModel = startViewModel;
    }

    @Override
    public final Object invoke() {
        StartViewModel startViewModel = this.viewModel;
        return new OneShotEventObserver<>(new ProxyFunction(startViewModel, 6));
    }
}

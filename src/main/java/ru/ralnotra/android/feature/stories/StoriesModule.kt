/*
 * Registers, through a Dagger map multibinding, the factory that builds StoriesViewModel under its
 * ViewModelKey among the ViewModelProvider factories.
 */
package ru.ralnotra.android.feature.stories

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface StoriesModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoriesViewModel::class)
    fun bindStoriesViewModelFactory(
        viewModelFactory: ViewModelFactory<StoriesViewModel>
    ): ViewModelProvider.Factory
}

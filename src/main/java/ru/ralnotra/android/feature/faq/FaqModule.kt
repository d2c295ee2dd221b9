/*
 * Binds a ViewModelFactory for each FAQ screen's view model into a Dagger map keyed by the view
 * model class. Code that injects that map can look up the factory for the view model it needs.
 */
package ru.ralnotra.android.feature.faq

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.faq.category.FaqCategoryViewModel
import ru.ralnotra.android.feature.faq.content.FaqContentViewModel
import ru.ralnotra.android.feature.faq.description.FaqDescriptionViewModel

@Module
internal abstract class FaqModule {

    /**
     * Each binding adds one map entry. Two bindings under the same ViewModelKey would make Dagger
     * fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FaqCategoryViewModel::class)
    abstract fun bindFaqCategoryViewModelFactory(impl: ViewModelFactory<FaqCategoryViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(FaqContentViewModel::class)
    abstract fun bindFaqContentViewModelFactory(impl: ViewModelFactory<FaqContentViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(FaqDescriptionViewModel::class)
    abstract fun bindFaqDescriptionViewModelFactory(impl: ViewModelFactory<FaqDescriptionViewModel>): ViewModelProvider.Factory
}

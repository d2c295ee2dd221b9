/*
 * Adds InAppNotificationViewModel's factory to the component's ViewModel factory map, so screens
 * can obtain it by class.
 */
package ru.ralnotra.android.app.core.presentation.inappnotification

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class InAppNotificationModule {

    @Binds
    @IntoMap
    @ViewModelKey(InAppNotificationViewModel::class)
    abstract fun bindInAppNotificationViewModel(factory: ViewModelFactory<InAppNotificationViewModel>): ViewModelProvider.Factory
}

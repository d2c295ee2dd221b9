/*
 * Puts ViewModelFactory for PushNotificationsViewModel into a Dagger multibound map, keyed by the
 * view model class, so a lookup by that class finds this factory.
 */
package ru.ralnotra.android.feature.notifications.push

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class PushNotificationsModule {

    @Binds
    @IntoMap
    @ViewModelKey(PushNotificationsViewModel::class)
    abstract fun bindPushNotificationsViewModelFactory(
        factory: ViewModelFactory<PushNotificationsViewModel>
    ): ViewModelProvider.Factory
}

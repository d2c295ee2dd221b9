/*
 * Dagger module that includes the push and SMS sub-modules. It places a factory for the
 * notifications view model into the multibound map of ViewModelProvider.Factory instances, keyed
 * by that view model's class, so the injector can find it.
 */
package ru.ralnotra.android.feature.notifications

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.notifications.push.PushNotificationsModule
import ru.ralnotra.android.feature.notifications.sms.SmsNotificationsModule

@Module(includes = [PushNotificationsModule::class, SmsNotificationsModule::class])
internal abstract class NotificationsModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun bindNotificationsViewModelFactory(viewModelFactory: ViewModelFactory<NotificationsViewModel>): ViewModelProvider.Factory
}

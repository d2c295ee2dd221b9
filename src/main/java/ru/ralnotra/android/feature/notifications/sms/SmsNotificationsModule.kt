/*
 * Dagger module that adds ViewModelFactory<SmsNotificationsViewModel> to the multibound factory
 * map under the SmsNotificationsViewModel class key, so a lookup by that class can find it.
 */
package ru.ralnotra.android.feature.notifications.sms

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class SmsNotificationsModule {

    @Binds
    @IntoMap
    @ViewModelKey(SmsNotificationsViewModel::class)
    abstract fun bindSmsNotificationsViewModelFactory(
        factory: ViewModelFactory<SmsNotificationsViewModel>
    ): ViewModelProvider.Factory

}

/*
 * Dagger module that adds eight view models of the subscription settings feature to the
 * ViewModelProvider.Factory map, each under its class key through the shared ViewModelFactory.
 * They include email editing, extension settings and five notification dialogs. Every binding has
 * the same shape, so a new screen's view model is added by copying one entry with its own key and
 * factory type.
 */
package ru.ralnotra.android.feature.subscription.settings

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.subscription.settings.email.EmailEditorViewModel
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.CancellationConfirmationAlertViewModel
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertViewModel
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionDisableAlertViewModel
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionEnabledAlertViewModel
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionSettingsSavedAlertViewModel

@Module
internal interface SubscriptionSettingsModule {

    /**
     * Entry for the main settings screen. The key class and the factory's type argument must name
     * the same view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionSettingsViewModel::class)
    fun bindSubscriptionSettingsModel(
        factory: ViewModelFactory<SubscriptionSettingsViewModel>
    ): ViewModelProvider.Factory

    /**
     * Dagger rejects two entries with the same key, so each view model class may appear only once
     * in this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExtensionSettingsViewModel::class)
    fun bindExtensionSettingsModel(
        factory: ViewModelFactory<ExtensionSettingsViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(EmailEditorViewModel::class)
    fun bindEmailEditorViewModel(factory: ViewModelFactory<EmailEditorViewModel>):
            ViewModelProvider.Factory

    /**
     * The remaining entries cover the notification dialog view models, one map entry per dialog so
     * that each can be created by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CancellationConfirmationAlertViewModel::class)
    fun bindCancellationConfirmationAlertViewModel(
        factory: ViewModelFactory<CancellationConfirmationAlertViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ExtensionSettingsSavedAlertViewModel::class)
    fun bindExtensionSettingsSavedAlertViewModel(
        factory: ViewModelFactory<ExtensionSettingsSavedAlertViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ExtensionDisableAlertViewModel::class)
    fun bindExtensionDisableAlertModel(
        factory: ViewModelFactory<ExtensionDisableAlertViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ExtensionEnabledAlertViewModel::class)
    fun bindExtensionEnabledAlertModel(
        factory: ViewModelFactory<ExtensionEnabledAlertViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ExtensionAddCardAlertViewModel::class)
    fun bindExtensionAddCardAlertModel(
        factory: ViewModelFactory<ExtensionAddCardAlertViewModel>
    ): ViewModelProvider.Factory

}

/*
 * Dagger module that binds the VPN banner view model's factory into the view model factory map
 * under its ViewModelKey.
 */
package ru.ralnotra.android.feature.vpn

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface VpnBannerModule {

    @Binds
    @IntoMap
    @ViewModelKey(VpnBannerViewModel::class)
    fun bindViewModelFactory(vm: ViewModelFactory<VpnBannerViewModel>): ViewModelProvider.Factory
}

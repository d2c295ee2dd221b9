/*
 * Keyed ViewModel lookup for Compose with a caller-supplied factory.
 */
package ru.evtatia.sdk.two_fa.exception

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
public inline fun <reified T : ViewModel> viewModel(
    key: String,
    owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("CompositionLocal LocalViewModelStoreOwner not present"),
    crossinline viewModelFactory: () -> ViewModelProvider.Factory
): T {
    // viewModelFactory() runs on every call, but the store reuses any ViewModel already held under
    // this key, so the factory creates one only when absent.
    val provider = ViewModelProvider(owner.viewModelStore, viewModelFactory())
    return provider[key, T::class.java]
}

/*
 * Function object that, each time it is invoked, asks the provider for the ViewModel factory
 * registered for MainViewModel and returns it.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class MainViewModelFactoryLambda1(
    private val factoryProvider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = factoryProvider
        .getViewModelFactory(MainViewModel::class.java)

}

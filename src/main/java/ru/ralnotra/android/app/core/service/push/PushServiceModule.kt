/*
 * Puts PushServiceDataHolder into a Dagger multibound map of DataHolder, keyed by its class, so
 * callers can fetch it by that key.
 */
package ru.ralnotra.android.app.core.service.push

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.DataHolder
import ru.ralnotra.android.common.coupling.DataHolderKey

@Module
internal interface PushServiceModule {
    @Binds
    @IntoMap
    @DataHolderKey(PushServiceDataHolder::class)
    fun bindPushServiceDataHolder(dataHolder: PushServiceDataHolder): DataHolder
}

/*
 * Supplies the promocode repository to Dagger as a singleton, building the implementation from the
 * api property of the injected holder, so all injection points share one instance.
 */
package ru.ralnotra.android.repository.promocode

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.domain.promocode.PromocodeRepository
import ru.ralnotra.android.repository.promotode.impl.PromocodeRepositoryImpl

@Module
class PromocodeRepositoryModule {

    @Provides
    @Singleton
    fun providePromocodeRepository(mcDonalds: McDonalds): PromocodeRepository {
        return PromocodeRepositoryImpl(
            api = mcDonalds.api
        )
    }
}

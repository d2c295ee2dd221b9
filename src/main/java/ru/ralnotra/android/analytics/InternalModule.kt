/*
 * Makes Dagger supply one shared DelegateAnalytics wherever Analytics is injected.
 */
package ru.ralnotra.android.analytics

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface InternalModule {

    @Singleton
    @Binds
    fun bindAnalytics(analytics: DelegateAnalytics) : Analytics
}

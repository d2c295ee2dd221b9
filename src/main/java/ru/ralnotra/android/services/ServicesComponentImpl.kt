/*
 * Dagger component over InternalModule. Its builder binds the given Application so service
 * constructors can inject it, and build fails if it was not set.
 */
package ru.ralnotra.android.services

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(modules = [InternalModule::class])
@Singleton
interface ServicesComponentImpl : ServicesComponent {

    @Component.Builder
    interface Builder : ServicesComponent.Builder {
        @BindsInstance
        override fun application(application: Application): Builder
    }

}

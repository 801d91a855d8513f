/*
 * Root singleton graph built from the five listed modules; Factory.create binds the given
 * Application so providers such as provideDatabase can take it, and the returned component injects
 * Core.
 */
package velsadex.apps.hr.injection

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import velsadex.apps.hr.base.Core

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        RoomModule::class,
        NetworkModule::class,
        ActivityBuilder::class
    ]
)
interface AppComponent : AndroidInjector<Core> {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): AppComponent
    }
}

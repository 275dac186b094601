/*
 * Lets an implementer hand out the AppComponent used for injection.
 */
package se.dravotra.baseapplication.dagger2

import com.dravotra.casino.di.AppComponent

interface BaseInjectorProvider {
    fun provideInjector(): AppComponent
}

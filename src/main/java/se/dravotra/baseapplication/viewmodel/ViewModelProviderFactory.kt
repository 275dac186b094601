/*
 * Returns the single injected view model for any requested class, ignoring that class; dagger's
 * Lazy creates it on first use.
 */
package se.dravotra.baseapplication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy

public class ViewModelProviderFactory<T : ViewModel>(private val viewModel: Lazy<T>) : ViewModelProvider.Factory {
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel.get() as T
    }
}

/*
 * Hands out a fresh CleanupViewModel for every request, whatever mode was given.
 */
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.CleanupViewModel;

/**
 * Makes the view model its mode names; mode 1, the only one, is CleanupViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int mode;

    public ViewModelFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any other requested class makes the cast throw ClassCastException.
        return modelClass.cast(new CleanupViewModel());
    }
}

package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ap.apepathasala.presentation.viewmodels.SplashViewModel;

import usecases.TamperRootDetectionUseCase;

public final class SplashViewModelFactory implements ViewModelProvider.Factory {
    private final TamperRootDetectionUseCase tamperRootDetectionUseCase;

    public SplashViewModelFactory(TamperRootDetectionUseCase tamperRootDetectionUseCase) {
        this.tamperRootDetectionUseCase = tamperRootDetectionUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new SplashViewModel(tamperRootDetectionUseCase));
    }
}

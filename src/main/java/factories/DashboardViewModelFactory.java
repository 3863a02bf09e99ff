package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ap.apepathasala.presentation.viewmodels.DashboardViewModel;

import repositories.ContentsRepository;
import usecases.FileRepository;
import usecases.LogoutUseCase;
import usecases.SharedPreferenceUseCase;

public final class DashboardViewModelFactory implements ViewModelProvider.Factory {
    private final SharedPreferenceUseCase sharedPreferenceUseCase;
    private final ContentsRepository contentsRepository;
    private final FileRepository checkInternetConnectionUseCase;
    private final LogoutUseCase logoutUseCase;

    public DashboardViewModelFactory(SharedPreferenceUseCase sharedPreferenceUseCase, ContentsRepository contentsRepository,
                                     FileRepository checkInternetConnectionUseCase, LogoutUseCase logoutUseCase) {
        this.sharedPreferenceUseCase = sharedPreferenceUseCase;
        this.contentsRepository = contentsRepository;
        this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
        this.logoutUseCase = logoutUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new DashboardViewModel(sharedPreferenceUseCase, contentsRepository, checkInternetConnectionUseCase, logoutUseCase));
    }
}

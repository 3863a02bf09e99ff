package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ap.apepathasala.presentation.viewmodels.LoginViewModel;

import repositories.LoginRepository;
import usecases.FileRepository;
import usecases.SharedPreferenceUseCase;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    private final LoginRepository loginRepository;
    private final SharedPreferenceUseCase sharedPreferenceUseCase;
    private final FileRepository checkInternetConnectionUseCase;

    public LoginViewModelFactory(LoginRepository loginRepository, SharedPreferenceUseCase sharedPreferenceUseCase,
                                 FileRepository checkInternetConnectionUseCase) {
        this.loginRepository = loginRepository;
        this.sharedPreferenceUseCase = sharedPreferenceUseCase;
        this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new LoginViewModel(loginRepository, sharedPreferenceUseCase, checkInternetConnectionUseCase));
    }
}

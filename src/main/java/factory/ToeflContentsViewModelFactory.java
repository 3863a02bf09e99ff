package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ap.apepathasala.domain.usecase.PDFUseCase;
import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel;

import usecases.FileRepository;
import usecases.SharedPreferenceUseCase;
import usecases.ToeflContentUseCase;

public final class ToeflContentsViewModelFactory implements ViewModelProvider.Factory {
    private final ToeflContentUseCase toeflContentUseCase;
    private final FileRepository checkInternetConnectionUseCase;
    private final SharedPreferenceUseCase sharedPreferenceUseCase;
    private final PDFUseCase pdfUseCase;

    public ToeflContentsViewModelFactory(ToeflContentUseCase toeflContentUseCase, FileRepository checkInternetConnectionUseCase,
                                         SharedPreferenceUseCase sharedPreferenceUseCase, PDFUseCase pdfUseCase) {
        this.toeflContentUseCase = toeflContentUseCase;
        this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
        this.sharedPreferenceUseCase = sharedPreferenceUseCase;
        this.pdfUseCase = pdfUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new ToeflContentsViewModel(toeflContentUseCase, checkInternetConnectionUseCase, sharedPreferenceUseCase, pdfUseCase));
    }
}

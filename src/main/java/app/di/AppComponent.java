package app.di;

import android.app.DownloadManager;
import android.content.Context;

import androidx.room.Room;

import app.adapter.ComponentRegistrarImpl;

import com.ap.apepathasala.data.db.APEpathasalaDatabase;
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl;
import com.ap.apepathasala.data.repository.contents.datasourceimpl.ContentsLocalDataSourceImpl;
import com.ap.apepathasala.data.repository.contents.datasourceimpl.ContentsRemoteDataSourceImpl;
import com.ap.apepathasala.data.repository.login.LoginRepositoryImpl;
import com.ap.apepathasala.data.repository.login.datasourceimpl.LoginRemoteDataSourceImpl;
import com.ap.apepathasala.data.repository.toefl.ToeflContentsRepositoryImpl;
import com.ap.apepathasala.data.repository.toefl.datasoruceimpl.ToeflContentRemoteDataSourceImpl;
import com.ap.apepathasala.di.ViewModelFactory;
import com.ap.apepathasala.domain.usecase.BrowsingHistoryUseCase;
import com.ap.apepathasala.domain.usecase.PDFUseCase;

import java.util.function.Supplier;

import dialogs.DialogHelper;
import factories.DashboardViewModelFactory;
import factories.LoginViewModelFactory;
import factories.SplashViewModelFactory;
import factory.ToeflContentsViewModelFactory;
import network.ApiService;
import rootcheck.RootDetector;
import usecases.FileRepository;
import usecases.LogoutUseCase;
import usecases.SharedPreferenceUseCase;
import usecases.TamperRootDetectionUseCase;
import usecases.ToeflContentUseCase;

/**
 * The app's one object graph, built once by App: the network service, the history database, the
 * repositories, the use cases and the view-model factories the screens ask for. The context comes
 * from contextBridge, the service from apiConfig, the signing key from apiKeyHolder; the numbered
 * modules provide nothing of their own.
 */
public final class AppComponent {
    public final SplashViewModelFactory splashViewModelFactory;
    public final LoginViewModelFactory loginViewModelFactory;
    public final DashboardViewModelFactory dashboardViewModelFactory;
    public final ToeflContentsViewModelFactory toeflContentsViewModelFactory;
    public final ViewModelFactory contentsViewModelFactory;

    public AppComponent(ServiceContextBridge contextBridge, DialogHelper dialogHelper2, PasswordKey passwordKey,
                        ComponentRegistrarImpl registrar2, ApiKeyHolder apiKeyHolder, DialogHelper dialogHelper1,
                        ComponentRegistrarImpl registrar1, ApiConfig apiConfig, ComponentRegistrarImpl registrar3,
                        DialogHelper dialogHelper3) {
        Context context = contextBridge.context;
        ApiService apiService = apiConfig.apiService();
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        APEpathasalaDatabase database = Room.databaseBuilder(context, APEpathasalaDatabase.class, "apepathasala.db").build();

        ContentsRepositoryImpl contentsRepository = new ContentsRepositoryImpl(
                new ContentsRemoteDataSourceImpl(apiService, downloadManager),
                new ContentsLocalDataSourceImpl(database.getDao()));
        LoginRepositoryImpl loginRepository = new LoginRepositoryImpl(new LoginRemoteDataSourceImpl(apiService));
        ToeflContentsRepositoryImpl toeflRepository = new ToeflContentsRepositoryImpl(new ToeflContentRemoteDataSourceImpl(apiService));

        SharedPreferenceUseCase preferences = new SharedPreferenceUseCase(
                context.getSharedPreferences("apepathasala", Context.MODE_PRIVATE));
        FileRepository internet = new FileRepository(context);
        PDFUseCase pdfUseCase = new PDFUseCase(context, downloadManager, internet);

        splashViewModelFactory = new SplashViewModelFactory(
                new TamperRootDetectionUseCase(context, apiKeyHolder.expectedSignature, new RootDetector(context)));
        loginViewModelFactory = new LoginViewModelFactory(loginRepository, preferences, internet);
        dashboardViewModelFactory = new DashboardViewModelFactory(preferences, contentsRepository, internet, new LogoutUseCase());
        toeflContentsViewModelFactory = new ToeflContentsViewModelFactory(
                new ToeflContentUseCase(toeflRepository), internet, preferences, pdfUseCase);
        contentsViewModelFactory = new ViewModelFactory(pdfUseCase, downloadManager, new BrowsingHistoryUseCase(contentsRepository));
    }

    /** The video dashboard's and browsing history's part of the graph. */
    public ContentsSubComponent contentsSubComponent() {
        return new ContentsSubComponent();
    }

    public final class ContentsSubComponent {
        public final Supplier<ViewModelFactory> factoryProvider = () -> contentsViewModelFactory;
    }
}

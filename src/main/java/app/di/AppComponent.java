/*
 * Builds every shared service once, in the constructor, and keeps them in public final fields that
 * the view-model factories read. Of the constructor's parameters, only the context bridge and
 * ApiConfig feed the graph. The same instances are shared. The contents repository backs both the
 * dashboard view model and the browsing-history use case. One DownloadManager and one connection
 * check serve both the contents data source and the PDF use case.
 */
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
import com.ap.apepathasala.domain.usecase.BrowsingHistoryUseCase;
import com.ap.apepathasala.domain.usecase.PDFUseCase;

import dialogs.DialogHelper;

import network.ApiService;

import usecases.CheckInternetConnectionUseCase;
import usecases.LogoutUseCase;
import usecases.SharedPreferenceUseCase;
import usecases.TamperRootDetectionUseCase;
import usecases.ToeflContentUseCase;

/**
 * The app's object graph, built once by App: the network service, the history database, the
 * repositories and the use cases the view-model factories hand to the view models.
 */
public final class AppComponent {
    public final Context context;
    public final ApiService apiService;
    public final DownloadManager downloadManager;
    public final APEpathasalaDatabase database;
    public final SharedPreferenceUseCase sharedPreferenceUseCase;
    public final CheckInternetConnectionUseCase checkInternetConnectionUseCase;
    public final LoginRepositoryImpl loginRepository;
    public final ContentsRepositoryImpl contentsRepository;
    public final ToeflContentUseCase toeflContentUseCase;
    public final BrowsingHistoryUseCase browsingHistoryUseCase;
    public final PDFUseCase pdfUseCase;
    public final TamperRootDetectionUseCase tamperRootDetectionUseCase;
    public final LogoutUseCase logoutUseCase;

    public AppComponent(ServiceContextBridge contextBridge, DialogHelper dialogHelper2, PasswordKey passwordKey,
                        ComponentRegistrarImpl registrar2, ApiKeyHolder apiKeyHolder, DialogHelper dialogHelper1,
                        ComponentRegistrarImpl registrar1, ApiConfig apiConfig, ComponentRegistrarImpl registrar3,
                        DialogHelper dialogHelper3) {
        // Assigned first because the download service, database, preferences, connection check and
        // several use cases are all built from it.
        context = contextBridge.context;
        apiService = apiConfig.apiService();
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Room opens the file on the first query, not here; ContentsLocalDataSourceImpl reaches
        // the database only through getDao().
        database = Room.databaseBuilder(context, APEpathasalaDatabase.class, "apepathasala.db").build();
        sharedPreferenceUseCase = new SharedPreferenceUseCase(context);
        checkInternetConnectionUseCase = new CheckInternetConnectionUseCase(context);
        loginRepository = new LoginRepositoryImpl(new LoginRemoteDataSourceImpl(apiService));
        // Each line reads only fields assigned above it; this one needs apiService,
        // downloadManager and database already set.
        contentsRepository = new ContentsRepositoryImpl(new ContentsRemoteDataSourceImpl(apiService, downloadManager),
                new ContentsLocalDataSourceImpl(database.getDao()));
        toeflContentUseCase = new ToeflContentUseCase(
                new ToeflContentsRepositoryImpl(new ToeflContentRemoteDataSourceImpl(apiService)));
        // Wraps the very repository instance held in contentsRepository, so the history use case
        // and the dashboard share one local data source.
        browsingHistoryUseCase = new BrowsingHistoryUseCase(contentsRepository);
        pdfUseCase = new PDFUseCase(context, downloadManager, checkInternetConnectionUseCase);
        tamperRootDetectionUseCase = new TamperRootDetectionUseCase(context);
        logoutUseCase = new LogoutUseCase();
    }

    /** The factories of the screens that show contents (video dashboard, browsing history). */
    public ProviderHolder contentsSubComponent() {
        // Each call makes a new holder; this is passed twice, once as the container and once in
        // the module slot.
        return new ProviderHolder(this, this);
    }
}

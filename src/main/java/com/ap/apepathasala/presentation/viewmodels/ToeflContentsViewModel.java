/*
 * Fetches TOEFL content and starts PDF downloads for that screen. When a connection is reported,
 * fetchContents uses the repository's content flow as LiveData in the view model's scope.
 * Otherwise it uses a fixed offline Success. Either one is attached to contentsData with a handler
 * built from this view model. Downloads go to ToeflContentsViewModelKt, which receives the view
 * model and so can use pdfUseCase, downloadId and downloadState.
 */
package com.ap.apepathasala.presentation.viewmodels;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;



import com.ap.apepathasala.data.api.model.ToeflContentRequest;
import com.ap.apepathasala.data.api.model.ToeflContentResponse;
import com.ap.apepathasala.data.repository.toefl.ToeflContentsRepositoryImpl;
import com.ap.apepathasala.domain.usecase.PDFUseCase;

import resource.Resource;

import resource.Success;

import usecases.CheckInternetConnectionUseCase;
import usecases.SharedPreferenceUseCase;
import usecases.ToeflContentUseCase;

public final class ToeflContentsViewModel extends ViewModel {
   public final MutableLiveData<Integer> downloadState;
   public final MediatorLiveData<Resource<ToeflContentResponse>> contentsData;
   public final PDFUseCase pdfUseCase;
   public long downloadId;
   public final MutableLiveData contentsFallback;
   public final SharedPreferenceUseCase sharedPreferenceUseCase;
   public final ToeflContentUseCase toeflContentUseCase;
   public final CheckInternetConnectionUseCase checkInternetConnectionUseCase;

   public ToeflContentsViewModel(ToeflContentUseCase toeflContentUseCase, CheckInternetConnectionUseCase checkInternetConnectionUseCase, SharedPreferenceUseCase sharedPreferenceUseCase, PDFUseCase pdfUseCase) {
      super();
      this.toeflContentUseCase = toeflContentUseCase;
      this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
      this.sharedPreferenceUseCase = sharedPreferenceUseCase;
      this.pdfUseCase = pdfUseCase;
      this.downloadState = new MutableLiveData();
      this.downloadId = -1L;
      this.contentsData = new MediatorLiveData();
      // Offline placeholder: a Success whose response has the code "-100" and null payload fields,
      // so offline fetches reach the same handler as network results.
      this.contentsFallback = new MutableLiveData(new Success(new ToeflContentResponse("-100", null, null)));
   }

   public final void downloadPDF(String downloadUrl) {
      // This runs synchronously on the caller's thread. Unlike ContentsViewModel, no coroutine is
      // launched here, so any threading is left to ToeflContentsViewModelKt.
      ToeflContentsViewModelKt.downloadPDF(this, downloadUrl);
   }

   public final void fetchContents(ToeflContentRequest toeflContentRequest) {
      MediatorLiveData contents = this.contentsData;
      LiveData source;
      if (this.checkInternetConnectionUseCase.isInternetAvailable()) {
         // The use case's repository must be a ToeflContentsRepositoryImpl, or this cast throws
         // ClassCastException.
         ToeflContentsRepositoryImpl repository = (ToeflContentsRepositoryImpl)this.toeflContentUseCase.repository;
         source = FlowLiveDataConversions.asLiveData(repository.getToeflContents(toeflContentRequest), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      } else {
         source = this.contentsFallback;
      }

      FetchContentsResultHandler onResult = new FetchContentsResultHandler(this);
      // Each fetch attaches another source to contentsData, and sources from earlier fetches stay
      // attached.
      // The shared offline placeholder is detached first: a source is attached with one observer only.
      contents.removeSource(source);
      // The handler takes a Resource, so each emitted value is cast back before it is passed on.
      contents.addSource(source, value -> onResult.invoke((Resource) value));
   }
}

package com.ap.apepathasala.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;

import builders.CoroutineBuilders;

import coroutines.Dispatchers;

import com.ap.apepathasala.data.api.model.ToeflContentRequest;
import com.ap.apepathasala.data.api.model.ToeflContentResponse;
import com.ap.apepathasala.data.repository.toefl.ToeflContentsRepositoryImpl;
import com.ap.apepathasala.domain.usecase.PDFUseCase;

import observers.ObserverAdapter;

import resource.Success;

import usecases.FileRepository;
import usecases.SharedPreferenceUseCase;
import usecases.ToeflContentUseCase;

/**
 * Fetches TOEFL content and downloads PDFs. Content comes from the repository when online and from
 * a preset "-100" response when offline.
 */
public final class ToeflContentsViewModel extends ViewModel {
   public final MutableLiveData downloadState;
   public final MediatorLiveData contentsData;
   public final PDFUseCase pdfUseCase;
   public long downloadId;
   public final MutableLiveData contentsFallback;
   public final SharedPreferenceUseCase sharedPreferenceUseCase;
   public final ToeflContentUseCase toeflContentUseCase;
   public final FileRepository checkInternetConnectionUseCase;

   public ToeflContentsViewModel(ToeflContentUseCase toeflContentUseCase, FileRepository checkInternetConnectionUseCase, SharedPreferenceUseCase sharedPreferenceUseCase, PDFUseCase pdfUseCase) {
      super();
      this.toeflContentUseCase = toeflContentUseCase;
      this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
      this.sharedPreferenceUseCase = sharedPreferenceUseCase;
      this.pdfUseCase = pdfUseCase;
      this.downloadState = new MutableLiveData();
      this.contentsData = new MediatorLiveData();
      // The offline placeholder is created once, so every offline fetch observes the same instance
      // and value.
      this.contentsFallback = new MutableLiveData(new Success(new ToeflContentResponse("-100", null, null, 6, null)));
   }

   public final void downloadPDF(String downloadUrl) {
      // Runs on the IO dispatcher in viewModelScope, so clearing the ViewModel cancels an
      // unfinished download.
      CoroutineBuilders.launch(CoroutineBuilders.viewModelScope(this), Dispatchers.IO, new ToeflContentsViewModel$downloadPDF$1(this, downloadUrl, null), 2);
   }

   public final void fetchContents(ToeflContentRequest toeflContentRequest) {
      MediatorLiveData contents = this.contentsData;
      MutableLiveData source;
      if (this.checkInternetConnectionUseCase.isInternetAvailable()) {
         ToeflContentUseCase useCase = this.toeflContentUseCase;
         // This reaches through the use case to its repository, which must be a
         // ToeflContentsRepositoryImpl, or the cast throws ClassCastException.
         ToeflContentsRepositoryImpl repository = (ToeflContentsRepositoryImpl)useCase.repository;
         source = k_2.a(repository.fetchContents(toeflContentRequest), CoroutineBuilders.viewModelScope(this).getCoroutineContext());
      } else {
         source = this.contentsFallback;
      }

      ToeflContentsViewModel$fetchContents$1 onResult = new ToeflContentsViewModel$fetchContents$1(this);
      // Each fetch attaches another source to contentsData, and sources from earlier fetches stay
      // attached.
      contents.addSource(source, new ObserverAdapter(3, onResult));
   }
}

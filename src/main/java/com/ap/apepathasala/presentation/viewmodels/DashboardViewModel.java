package com.ap.apepathasala.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;

import builders.CoroutineBuilders;

import com.ap.apepathasala.data.api.model.ChaptersRequest;
import com.ap.apepathasala.data.api.model.ChaptersResponse;
import com.ap.apepathasala.data.api.model.CommonResponse;
import com.ap.apepathasala.data.api.model.TopicsRequest;
import com.ap.apepathasala.data.api.model.TopicsResponse;
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl;

import observers.ObserverAdapter;

import repositories.ContentsRepository;

import resource.Success;

import usecases.FileRepository;
import usecases.LogoutUseCase;
import usecases.SharedPreferenceUseCase;

/**
 * Every fetch observes the repository when online and a preset response with status "-100" when
 * offline, and delivers the result through the mediator fields.
 */
public final class DashboardViewModel extends ViewModel {
   public final SharedPreferenceUseCase sharedPreferenceUseCase;
   public final ContentsRepository contentsRepository;
   public final FileRepository checkInternetConnectionUseCase;
   public final MediatorLiveData selectionsData;
   public final MediatorLiveData contentsData;
   public final MediatorLiveData messages;
   public final MutableLiveData chaptersFallback;
   public final MutableLiveData topicsFallback;

   public DashboardViewModel(SharedPreferenceUseCase sharedPreferenceUseCase, ContentsRepository contentsRepository, FileRepository checkInternetConnectionUseCase, LogoutUseCase logoutUseCase) {
      super();
      this.sharedPreferenceUseCase = sharedPreferenceUseCase;
      this.contentsRepository = contentsRepository;
      this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
      this.selectionsData = new MediatorLiveData();
      this.contentsData = new MediatorLiveData();
      this.messages = new MediatorLiveData();
      // Offline placeholders are built once, so every offline call observes the same instance and
      // its same value.
      this.chaptersFallback = new MutableLiveData(new Success(new ChaptersResponse("-100", null, null, 6, null)));
      this.topicsFallback = new MutableLiveData(new Success(new TopicsResponse("-100", null, null, 6, null)));
      new MutableLiveData(new Success(new CommonResponse("-100", null, 2, null)));
      // Selections load as soon as the ViewModel is built, using the login name and session id
      // already saved in preferences.
      this.getSelectionsData(new ChaptersRequest(sharedPreferenceUseCase.getString("userlogin"), "Get Classes/Subjects/Chapters/Topics/SubTopics", "1.0.0", sharedPreferenceUseCase.getString("sessionId"), "", "", "", ""));
   }

   public final void getContents(TopicsRequest topicsRequest) {
      MediatorLiveData contents = this.contentsData;
      MutableLiveData source;
      // Connectivity is read once per call, and a connection lost after this point is not checked
      // again here.
      if (this.checkInternetConnectionUseCase.isInternetAvailable()) {
         // The cast requires the repository to be a ContentsRepositoryImpl; any other
         // implementation throws ClassCastException.
         ContentsRepositoryImpl repository = (ContentsRepositoryImpl)this.contentsRepository;
         source = k_2.a(repository.fetchTopics(topicsRequest), CoroutineBuilders.viewModelScope(this).getCoroutineContext());
      } else {
         source = this.topicsFallback;
      }

      DashboardViewModel$getContents$1 onResult = new DashboardViewModel$getContents$1(this);
      // Each call attaches a further source to contentsData, and sources from earlier calls stay
      // attached.
      contents.addSource(source, new ObserverAdapter(0, onResult));
   }

   public final void getSelectionsData(ChaptersRequest chaptersRequest) {
      MutableLiveData source;
      if (this.checkInternetConnectionUseCase.isInternetAvailable()) {
         ContentsRepositoryImpl repository = (ContentsRepositoryImpl)this.contentsRepository;
         source = k_2.a(repository.fetchChapters(chaptersRequest), CoroutineBuilders.viewModelScope(this).getCoroutineContext());
      } else {
         source = this.chaptersFallback;
      }

      DashboardViewModel$getSelectionsData$1 onResult = new DashboardViewModel$getSelectionsData$1(this);
      // Each call attaches another source to selectionsData rather than replacing the earlier one.
      ObserverAdapter observer = new ObserverAdapter(1, onResult);
      this.selectionsData.addSource(source, observer);
   }
}

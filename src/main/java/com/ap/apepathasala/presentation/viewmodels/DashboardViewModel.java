/*
 * Loads the class/subject/chapter selection tree and topic contents, and on each call chooses
 * between a network request and a ready-made offline value. When a connection is reported, the
 * repository's flow becomes LiveData that collects in the view model's scope. Otherwise a shared
 * fallback holding a Success is used, so the same result handler runs in both cases. Each source
 * is attached to selectionsData or contentsData with a handler built from this view model.
 */
package com.ap.apepathasala.presentation.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.FlowLiveDataConversions;

import com.ap.apepathasala.data.api.model.ChaptersRequest;
import com.ap.apepathasala.data.api.model.ChaptersResponse;
import com.ap.apepathasala.data.api.model.TopicsRequest;
import com.ap.apepathasala.data.api.model.TopicsResponse;
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl;


import repositories.ContentsRepository;

import resource.Success;

import usecases.CheckInternetConnectionUseCase;
import usecases.LogoutUseCase;
import usecases.SharedPreferenceUseCase;

public final class DashboardViewModel extends ViewModel {
   public final SharedPreferenceUseCase sharedPreferenceUseCase;
   public final ContentsRepository contentsRepository;
   public final CheckInternetConnectionUseCase checkInternetConnectionUseCase;
   public final MediatorLiveData selectionsData;
   public final MediatorLiveData contentsData;
   public final MediatorLiveData messages;
   public final MutableLiveData chaptersFallback;
   public final MutableLiveData topicsFallback;

   public DashboardViewModel(SharedPreferenceUseCase sharedPreferenceUseCase, ContentsRepository contentsRepository, CheckInternetConnectionUseCase checkInternetConnectionUseCase, LogoutUseCase logoutUseCase) {
      super();
      this.sharedPreferenceUseCase = sharedPreferenceUseCase;
      this.contentsRepository = contentsRepository;
      this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
      this.selectionsData = new MediatorLiveData();
      this.contentsData = new MediatorLiveData();
      this.messages = new MediatorLiveData();
      // Each fallback wraps a Success whose response has the code "-100" and null remaining
      // fields. A MutableLiveData created with a value delivers it to every newly attached
      // observer, so each offline call hands that same value to the handler again.
      this.chaptersFallback = new MutableLiveData(new Success(new ChaptersResponse("-100", null, null)));
      this.topicsFallback = new MutableLiveData(new Success(new TopicsResponse("-100", null, null)));
      // This runs during construction, so selection data starts loading as soon as the view model
      // exists, using the stored "userlogin" and "sessionId". The four trailing empty strings
      // leave the request's remaining fields blank.
      this.getSelectionsData(new ChaptersRequest(sharedPreferenceUseCase.getString("userlogin"), "Get Classes/Subjects/Chapters/Topics/SubTopics", "1.0.0", sharedPreferenceUseCase.getString("sessionId"), "", "", "", ""));
   }

   public final void getContents(TopicsRequest topicsRequest) {
      MediatorLiveData contents = this.contentsData;
      LiveData source;
      if (this.checkInternetConnectionUseCase.isInternetAvailable()) {
         // The cast needs the injected repository to be a ContentsRepositoryImpl; any other
         // implementation throws ClassCastException here.
         ContentsRepositoryImpl repository = (ContentsRepositoryImpl)this.contentsRepository;
         source = FlowLiveDataConversions.asLiveData(repository.getTopics(topicsRequest), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      } else {
         source = this.topicsFallback;
      }

      ContentsResultHandler onResult = new ContentsResultHandler(this);
      // Each call attaches a further source to contentsData, and sources from earlier calls stay
      // attached.
      // The shared offline placeholder is detached first: a source is attached with one observer only.
      contents.removeSource(source);
      contents.addSource(source, onResult::invoke);
   }

   public final void getSelectionsData(ChaptersRequest chaptersRequest) {
      LiveData source;
      if (this.checkInternetConnectionUseCase.isInternetAvailable()) {
         ContentsRepositoryImpl repository = (ContentsRepositoryImpl)this.contentsRepository;
         source = FlowLiveDataConversions.asLiveData(repository.getSelectionItems(chaptersRequest), ViewModelKt.getViewModelScope(this).getCoroutineContext());
      } else {
         source = this.chaptersFallback;
      }

      SelectionsResultHandler onResult = new SelectionsResultHandler(this);
      // Detaching first stops addSource from throwing when the offline placeholder is still
      // attached with an earlier handler; a fresh network source is not attached, so the removal
      // finds nothing. Sources from earlier calls stay attached to selectionsData.
      this.selectionsData.removeSource(source);
      this.selectionsData.addSource(source, onResult::invoke);
   }
}

/*
 * Checks the entered credentials, hashes the password and sends a login request, with the outcome
 * delivered through loginResult. If a field is empty, validation fills usernameError or
 * passwordError and stops. Otherwise the request is built and one of two sources is attached to
 * loginResult: the repository's login flow, as LiveData in the view model's scope, or a fixed
 * offline Success. Its handler also receives the request.
 */
package com.ap.apepathasala.presentation.viewmodels;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.FlowLiveDataConversions;

import com.ap.apepathasala.data.api.model.LoginRequest;
import com.ap.apepathasala.data.api.model.LoginResponse;
import com.ap.apepathasala.data.repository.login.LoginRepositoryImpl;

import androidx.lifecycle.LiveData;


import repositories.LoginRepository;

import resource.Success;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import usecases.CheckInternetConnectionUseCase;
import usecases.SharedPreferenceUseCase;

import java.security.MessageDigest;
import java.util.Locale;

public final class LoginViewModel extends ViewModel {
   public final LoginRepository loginRepository;
   public final SharedPreferenceUseCase sharedPreferenceUseCase;
   public final CheckInternetConnectionUseCase checkInternetConnectionUseCase;
   public final MutableLiveData username;
   public final MutableLiveData password;
   public final MutableLiveData usernameError;
   public final MutableLiveData passwordError;
   public final MediatorLiveData loginResult;
   public final MutableLiveData loginFallback;

   public LoginViewModel(LoginRepository loginRepository, SharedPreferenceUseCase sharedPreferenceUseCase, CheckInternetConnectionUseCase checkInternetConnectionUseCase) {
      super();
      this.loginRepository = loginRepository;
      this.sharedPreferenceUseCase = sharedPreferenceUseCase;
      this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
      this.username = new MutableLiveData();
      this.password = new MutableLiveData();
      this.usernameError = new MutableLiveData();
      this.passwordError = new MutableLiveData();
      this.loginResult = new MediatorLiveData();
      // Offline placeholder: a Success with the code "-100" and every other field null, passed to
      // the handler in place of a network reply.
      this.loginFallback = new MutableLiveData(new Success(new LoginResponse("-100", null, null, null, null, null)));
   }

   public final void onLoginClicked(View view) {
      boolean isValid;
      // The username is checked first, so when both fields are empty only usernameError is set.
      // The ignore-case comparison with "" is only an emptiness test.
      if (this.username.getValue() != null && !StringsKt.equals((String)this.username.getValue(), "", true)) {
         if (this.password.getValue() != null && !StringsKt.equals((String)this.password.getValue(), "", true)) {
            isValid = true;
         } else {
            this.passwordError.setValue("Please enter password");
            isValid = false;
         }
      } else {
         this.usernameError.setValue("Please enter username");
         isValid = false;
      }

      if (isValid) {
         String username = (String)this.username.getValue();
         String plainPassword = (String)this.password.getValue();
         String encodedPassword = null;
         StringBuilder hexDigest = null;

         // The password is sent as an upper-case hex SHA-512 digest
         try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] bytes = null;
            if (plainPassword != null) {
               bytes = plainPassword.getBytes(Charsets.UTF_8);
            }

            // SHA-512 yields 64 bytes, which the loop turns into 128 hex characters.
            byte[] hash = digest.digest(bytes);
            hexDigest = new StringBuilder();

            for (byte b : hash) {
               // Adding 256 forces three hex digits, so substring(1) keeps a zero-padded pair.
               // Byte -1 gives 255+256=511, "1ff", then "ff". Byte 10 gives 266, "10a", then "0a".
               hexDigest.append(Integer.toString(256 + (b & 255), 16).substring(1));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Validation already guarantees a non-empty password, so encodedPassword stays null only
         // when hashing threw. Locale.ROOT keeps the upper-casing independent of the device
         // language.
         if (plainPassword != null && plainPassword.length() != 0 && hexDigest != null && hexDigest.length() != 0) {
            encodedPassword = hexDigest.toString().toUpperCase(Locale.ROOT);
         }

         LoginRequest loginRequest = new LoginRequest(username, encodedPassword, "Login", "1.0.0");
         MediatorLiveData result = this.loginResult;
         LiveData source;
         if (this.checkInternetConnectionUseCase.isInternetAvailable()) {
            // The cast needs the injected repository to be a LoginRepositoryImpl; another
            // implementation throws ClassCastException. Each valid click attaches a new source to
            // loginResult, and sources from earlier clicks stay attached.
            LoginRepositoryImpl repository = (LoginRepositoryImpl)this.loginRepository;
            source = FlowLiveDataConversions.asLiveData(repository.login(loginRequest), ViewModelKt.getViewModelScope(this).getCoroutineContext());
         } else {
            source = this.loginFallback;
         }

         LoginResultHandler onResult = new LoginResultHandler(this, loginRequest);
         // The shared offline placeholder is detached first: a source is attached with one observer only.
         result.removeSource(source);
         result.addSource(source, onResult::invoke);
      }

   }
}

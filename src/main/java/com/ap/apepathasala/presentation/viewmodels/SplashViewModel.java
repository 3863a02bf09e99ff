/*
 * Decides at start-up whether the app may go on, and writes the verdict to checkResult, which
 * starts as an empty string. It hashes the app's signing certificates with SHA-256 and compares
 * the Base64 text with the expected value from the use case. It then checks for an attached
 * debugger and for root. Only when all of these pass is the further check in RootAndTamperCheckKt
 * launched in the view model's scope.
 */
package com.ap.apepathasala.presentation.viewmodels;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Debug;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import usecases.TamperRootDetectionUseCase;

import java.security.MessageDigest;

public final class SplashViewModel extends ViewModel {
   public final MutableLiveData checkResult = new MutableLiveData("");

   public SplashViewModel(TamperRootDetectionUseCase tamperRootDetectionUseCase) {
      super();
      Context context = tamperRootDetectionUseCase.context;
      boolean isTampered = false;

      try {
         // Any exception in this block, including a failed package lookup, leaves isTampered
         // false.
         Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
         int count = signatures.length;
         isTampered = false;

         for (int index = 0; index < count; ++index) {
            Signature it = signatures[index];
            it.toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(it.toByteArray());
            String currentSignature = Base64.encodeToString(messageDigest.digest(), 0);
            String generatedSignature = tamperRootDetectionUseCase.expectedSignature;
            // Base64 flag 0 ends the encoded text with a newline, so it is trimmed before the
            // case-insensitive comparison.
            currentSignature = StringsKt.trim((CharSequence) currentSignature).toString();
            // Each pass overwrites the flag, so the last signature in the array decides the
            // result.
            isTampered = !StringsKt.equals(generatedSignature, currentSignature, true);
         }
      } catch (Exception e) {
      }

      // "T": debugger attached or signature mismatch, "R": rooted device
      boolean debug = Debug.isDebuggerConnected() || Debug.waitingForDebugger() || isTampered;
      if (debug) {
         this.checkResult.setValue("T");
      } else if (tamperRootDetectionUseCase.rootDetection.isRooted()) {
         this.checkResult.setValue("R");
      } else {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RootAndTamperCheckKt.rootAndTamperCheck(this, continuation));
      }

   }
}

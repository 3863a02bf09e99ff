/*
 * Waits four seconds, then sets checkResult to "N".
 */
package com.ap.apepathasala.presentation.viewmodels

import kotlinx.coroutines.delay

suspend fun SplashViewModel.rootAndTamperCheck() {
        delay(4000)
        checkResult.value = "N"
}

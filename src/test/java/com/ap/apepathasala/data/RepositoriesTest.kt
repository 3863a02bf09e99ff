/*
 * Drives the three repositories against a MockWebServer whose URL is put into a system property
 * before each ApiConfig is made. Each repository Flow is collected whole, so the test can check
 * the Loading step followed by one Success or Error.
 */
package com.ap.apepathasala.data

import android.app.Application
import android.app.DownloadManager
import app.di.ApiConfig
import com.ap.apepathasala.data.api.model.ChaptersRequest
import com.ap.apepathasala.data.api.model.ChaptersResponse
import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.data.api.model.ToeflContentRequest
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl
import com.ap.apepathasala.data.repository.contents.datasourceimpl.ContentsRemoteDataSourceImpl
import com.ap.apepathasala.data.repository.login.LoginRepositoryImpl
import com.ap.apepathasala.data.repository.login.datasourceimpl.LoginRemoteDataSourceImpl
import com.ap.apepathasala.data.repository.toefl.ToeflContentsRepositoryImpl
import com.ap.apepathasala.data.repository.toefl.datasoruceimpl.ToeflContentRemoteDataSourceImpl
import com.ap.apepathasala.presentation.utils.CustomException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resource.Error
import resource.Loading
import resource.Success
import java.io.IOException

/** The repositories as the app calls them, against a local server: 2xx, non-2xx and no connection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val server = MockWebServer()

    @Before fun start() {
        server.start()
        // Set before ApiConfig() is built in each test, so its service points at this server's
        // root.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After fun stop() {
        // Cleared so that later tests do not reach a server that may already be gone.
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test fun successReplyGivesLoadingThenSuccessWithTheBody() = runBlocking {
        // The JSON keys ItemId and ItemName fill the response's items, read back below as
        // itemName.
        server.enqueue(MockResponse().setBody("""{"ResponseCode":"200","Items":[{"ItemId":"6","ItemName":"6"}]}"""))
        val manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)!!
        // The contents repository takes a remote source and a local one; only the remote path runs
        // here, so local is null.
        val repository = ContentsRepositoryImpl(ContentsRemoteDataSourceImpl(ApiConfig().apiService(), manager), null)
        val results = repository.getSelectionItems(ChaptersRequest("u", "m", "1.0.0", "s", "", "", "", "")).toList()
        assertTrue(results[0] is Loading)
        val body = (results[1] as Success<*>).data as ChaptersResponse
        assertEquals("6", body.items!![0].itemName)
        assertEquals("/selectionItems", server.takeRequest().path)
    }

    @Test fun errorStatusGivesErrorWithTheHttpMessage() = runBlocking {
        // setStatus replaces the whole status line; the repository is expected to pass on only the
        // reason phrase, Server Broke.
        server.enqueue(MockResponse().setResponseCode(500).setStatus("HTTP/1.1 500 Server Broke"))
        val repository = LoginRepositoryImpl(LoginRemoteDataSourceImpl(ApiConfig().apiService()))
        val results = repository.login(LoginRequest("u", "p", "Login", "1.0.0")).toList()
        // Exactly two emissions are expected: Loading, then one Error carrying a CustomException.
        assertEquals(2, results.size)
        val exception = (results[1] as Error).exception
        assertTrue(exception is CustomException)
        assertEquals("Server Broke", exception!!.message)
    }

    @Test fun failedConnectionGivesErrorWithTheException() = runBlocking {
        // Shutting the server down first makes the call fail to connect. That failure surfaces as
        // an IOException inside Error rather than as a thrown exception.
        server.shutdown()
        val repository = ToeflContentsRepositoryImpl(ToeflContentRemoteDataSourceImpl(ApiConfig().apiService()))
        val results = repository.getToeflContents(ToeflContentRequest("u", "m", "1.0.0", "s", "6")).toList()
        assertTrue(results[0] is Loading)
        assertTrue((results[1] as Error).exception is IOException)
    }
}

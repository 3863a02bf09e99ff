/*
 * A JUnit rule that starts a StubServer on port 0, so the OS picks a free port, and points
 * ApiConfig's base URL property at it. It then reruns App.onCreate so that the app's container is
 * built against that server. When the test ends it stops the server and clears both system
 * properties.
 */
package com.ap.apepathasala.presentation

import app.di.ApiConfig
import backend.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * The stubs/ backend on a free port for each test, with the app's container rebuilt against it
 * (Robolectric creates App, and so its container, before a test's own set-up runs).
 */
class Backend : ExternalResource() {
    lateinit var server: StubServer

    /**
     * This is public so that a test can call it again after changing stub.data, which restarts the
     * app against other data.
     */
    public override fun before() {
        server = StubServer.start(0)
        // The property must be set before onCreate, because onCreate builds the container from it.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        (RuntimeEnvironment.getApplication() as App).onCreate()
    }

    override fun after() {
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        // Tests set stub.data themselves; clearing it here keeps a data override from carrying
        // into the next test.
        System.clearProperty("stub.data")
    }
}

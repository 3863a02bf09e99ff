/*
 * Builds the Retrofit client behind every server call, with Gson mapping JSON bodies to ApiService
 * types.
 */
package app.di;

import network.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network module: the Retrofit service against the base-URL setting.
 */
public final class ApiConfig {
    /** The setting that points the app at its server; by default this machine's stubs/ backend. */
    public static final String BASE_URL_PROPERTY = "apepathasala.baseUrl";

    public ApiService apiService() {
        // The property is read on each call, so it must be set before AppComponent is built;
        // Retrofit rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}

package di;

import app.di.AppComponent;

/**
 * The application that holds the app's container; App implements it.
 */
public interface Injector {
    AppComponent getContainer();
}

package usecases;

/**
 * Handed to the dashboard's view model, which calls nothing on it: logout only navigates up.
 */
public final class LogoutUseCase {
}

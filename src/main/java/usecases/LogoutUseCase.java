package usecases;

/**
 * The dashboard's logout; leaving the dashboard returns to the login screen.
 */
public final class LogoutUseCase {
}

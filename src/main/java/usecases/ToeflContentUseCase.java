package usecases;

import repositories.AuthRepository;

/**
 * The TOEFL contents, through its repository.
 */
public final class ToeflContentUseCase {
    public final AuthRepository repository;

    public ToeflContentUseCase(AuthRepository repository) {
        this.repository = repository;
    }
}

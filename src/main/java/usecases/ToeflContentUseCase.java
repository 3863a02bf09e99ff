/*
 * Holds the Toefl contents repository for its callers and adds no logic of its own.
 */
package usecases;

import repositories.ToeflContentsRepository;

/**
 * The TOEFL contents, through its repository.
 */
public final class ToeflContentUseCase {
    public final ToeflContentsRepository repository;

    public ToeflContentUseCase(ToeflContentsRepository repository) {
        this.repository = repository;
    }
}

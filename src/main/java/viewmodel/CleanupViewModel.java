/*
 * ViewModel holding a SparseArrayCompat of entries, with one shared ViewModelFactory created with
 * argument 1; onCleared() inspects the array when the ViewModel is cleared.
 */
package viewmodel;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import factories.ViewModelFactory;

public final class CleanupViewModel extends ViewModel {

    public static final ViewModelFactory factory = new ViewModelFactory(1);

    public final SparseArrayCompat entries = new SparseArrayCompat();

    @Override
    protected final void onCleared() {
        SparseArrayCompat sparseList = this.entries;
        if (sparseList.size() > 0) {
            Objects.requireNonNull(sparseList.valueAt(0));
            throw null;
        }
        sparseList.clear();
    }
}

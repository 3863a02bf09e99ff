package viewmodel;

import androidx.activity.e_2;
import androidx.lifecycle.v0_2;

import collection.SparseList;

import factories.ViewModelFactory;

public final class CleanupViewModel extends v0_2 {

    public static final ViewModelFactory factory = new ViewModelFactory(1);

    public final SparseList entries = new SparseList();

    @Override
    public final void b() {
        SparseList sparseList = this.entries;
        if (sparseList.size() > 0) {
            e_2.o(sparseList.valueAt(0));
            throw null;
        }
        int count = sparseList.count;
        Object[] values = sparseList.values;
        // Null each used slot so the stored values can be collected, then mark the list empty with
        // garbage cleared.
        for (int i5 = 0; i5 < count; i5++) {
            values[i5] = null;
        }
        sparseList.count = 0;
        sparseList.garbage = false;
    }
}

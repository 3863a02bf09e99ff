package app.binding;

/**
 * Index 0 is the password watcher, 1 the confirm-password watcher.
 */
public final class ViewModelListener implements androidx.databinding.d_2 {
    public final int index;
    public final LoginBinding owner;

    public ViewModelListener(LoginBinding loginBinding, int n) {
        this.index = n;
        this.owner = loginBinding;
    }
}

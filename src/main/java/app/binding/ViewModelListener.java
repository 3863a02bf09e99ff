package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ap.apepathasala.presentation.viewmodels.LoginViewModel;

/**
 * Index 0 is the user-name field, 1 the password field.
 */
public final class ViewModelListener implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final LoginBinding owner;

    public ViewModelListener(LoginBinding loginBinding, int index) {
        this.index = index;
        this.owner = loginBinding;
    }

    // Two-way binding: what is typed goes into viewModel.username (0) or viewModel.password (1).
    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(index == 0 ? owner.usernameEditText : owner.userPasswordEditText);
        LoginViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            (index == 0 ? viewModel.username : viewModel.password).setValue(text);
        }
    }
}

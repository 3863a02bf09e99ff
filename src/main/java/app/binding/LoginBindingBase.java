/*
 * Holds the login form's two edit texts, the progress include and the view model that LoginBinding
 * reads on every pass and in every callback.
 */
package app.binding;

import android.view.View;

import com.ap.apepathasala.presentation.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * viewModel is the only non-final field. The 5 passed up matches indexes 0 to 4, which
 * LoginBinding.onFieldChange dispatches on.
 */
public abstract class LoginBindingBase extends androidx.databinding.ViewDataBinding {
    public final ProgressBarBinding progressBinding;
    /**
     * Assigning viewModel does not request a rebind by itself; callbacks see it at once, but bound
     * values only after the next pass.
     */
    public LoginViewModel viewModel;
    public final TextInputEditText usernameEditText;
    public final TextInputEditText userPasswordEditText;

    public LoginBindingBase(Object bindingComponent, View view, ProgressBarBinding progressBinding, TextInputEditText usernameEditText, TextInputEditText userPasswordEditText) {
        super(bindingComponent, view, 5);
        this.progressBinding = progressBinding;
        this.usernameEditText = usernameEditText;
        this.userPasswordEditText = userPasswordEditText;
    }
}

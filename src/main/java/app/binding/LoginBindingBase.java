package app.binding;

import android.view.View;

import com.ap.apepathasala.presentation.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * viewModel is the only non-final field. The 5 passed up matches indexes 0 to 4, which
 * LoginBinding.B dispatches on.
 */
public abstract class LoginBindingBase extends androidx.databinding.ViewDataBinding {
    public final ProgressBarBinding progressBinding;
    public LoginViewModel viewModel;
    public final TextInputEditText passwordEditText;
    public final TextInputEditText confirmPasswordEditText;

    public LoginBindingBase(Object obj, View view, ProgressBarBinding progressBarBinding, TextInputEditText textInputEditText, TextInputEditText textInputEditText2) {
        super(obj, view, 5);
        this.progressBinding = progressBarBinding;
        this.passwordEditText = textInputEditText;
        this.confirmPasswordEditText = textInputEditText2;
    }
}

/*
 * Binds the login form to LoginViewModel in both directions. Four LiveData values are observed
 * under local indexes 0, 1, 2 and 4, and the progress include under 3. Each change sets one dirty
 * bit, and executeBindings() re-reads and re-registers only the values whose masks hit, then
 * writes texts and errors to the two fields. Typing flows back through ViewModelListener into
 * username or password, and through OnTextChanged callbacks that clear the matching error; a
 * button click goes to onLoginClicked. invalidateAll() sets 0x40, which also attaches all these
 * listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ap.apepathasala.R;
import com.ap.apepathasala.presentation.viewmodels.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.ap.apepathasala.generated.callback.OnClickListener;
import com.ap.apepathasala.generated.callback.OnTextChanged;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the login layout. usernameEditText shows username and usernameError;
 * userPasswordEditText shows password and passwordError.
 */
public final class LoginBinding extends LoginBindingBase implements OnClickListener.Listener, OnTextChanged.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener clickListener;
    public final OnTextChanged passwordTextChanged;
    public final ViewModelListener passwordAttrChanged;
    public final MaterialButton loginButton;
    /**
     * -1 until invalidateAll() at the end of the constructor sets 0x40.
     */
    public long mDirtyFlags = -1L;
    public final OnTextChanged usernameTextChanged;
    public final ViewModelListener usernameAttrChanged;
    static {
        // 7 slots: 0 the root, 1 and 2 the edit texts, 3 the button, 4 the progress include, 5 and
        // 6 from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"progress_bar"},
                new int[]{4},
                new int[]{R.layout.progress_bar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentCl, 5);
        sViewsWithIds.put(R.id.userPasswordTextInputLayout, 6);
    }

    // maps the layout's views once and passes them on
    public LoginBinding(View view) {
        this(view, mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private LoginBinding(View view, Object[] bindings) {
        super(
                null,
                view,
                (ProgressBarBinding) bindings[4],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2]
        );

        // All listener fields are assigned before invalidateAll() sets 0x40, the bit whose pass attaches them.
        this.usernameAttrChanged = new ViewModelListener(this, 0);
        // Index 1 makes this listener write to password; the listener above, with 0, writes to
        // username.
        this.passwordAttrChanged = new ViewModelListener(this, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The button is the one view kept in this class rather than in the base.
        this.loginButton = (MaterialButton) bindings[3];
        this.loginButton.setTag(null);
        ViewDataBinding included = this.progressBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        this.usernameEditText.setTag(null);
        this.userPasswordEditText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback ids: 3 for the click, 1 and 2 for the text watchers;
        // _internalCallbackOnTextChanged chooses the error to clear by comparing against 1.
        this.clickListener = new OnClickListener(this, 3);
        this.usernameTextChanged = new OnTextChanged(this, 1);
        this.passwordTextChanged = new OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.progressBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int n2) {
        // Returning true makes the library schedule a rebind; an unknown index, or a handler that
        // sees a non-zero field id, returns false and changes nothing.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            return false;
                        }
                        return onUsernameChange((MutableLiveData) obj, n2);
                    }
                    return onProgressBindingChange((ProgressBarBinding) obj, n2);
                }
                return onPasswordErrorChange((MutableLiveData) obj, n2);
            }
            return onPasswordChange((MutableLiveData) obj, n2);
        }
        return onUsernameErrorChange((MutableLiveData) obj, n2);
    }


    private boolean onUsernameErrorChange(MutableLiveData liveData, int n) {
        // Field id 0 means the LiveData value itself changed; any other id is ignored.
        if (n != 0) return false;

        synchronized (this) {
            // Bit 0x1 reaches executeBindings() through masks 0x61 and 0x77.
            mDirtyFlags |= 1L;
        }

        return true;
    }



    private boolean onPasswordChange(MutableLiveData liveData, int n) {
        if (n != 0) return false;

        synchronized (this) {
            // Bit 0x2 is read through masks 0x62 and 0x77.
            mDirtyFlags |= 2L;
        }

        return true;
    }

    private boolean onPasswordErrorChange(MutableLiveData liveData, int n) {
        if (n != 0) return false;

        synchronized (this) {
            // Bit 0x4 is read through masks 0x64 and 0x77.
            mDirtyFlags |= 4L;
        }

        return true;
    }

    // ============================================================
    // PROGRESS BAR BINDING CHANGE (INDEX 3)
    // ============================================================

    private boolean onProgressBindingChange(ProgressBarBinding progressBarBinding, int n) {
        // Bit 0x8 is in no mask of executeBindings(), so it only makes hasPendingBindings() report pending work.
        if (n != 0) return false;

        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        return true;
    }

    // ============================================================
    // USERNAME DATA CHANGE (INDEX 4)
    // ============================================================

    private boolean onUsernameChange(MutableLiveData liveData, int n) {
        if (n != 0) return false;

        synchronized (this) {
            // Bit 0x10 is read through masks 0x70 and 0x77. Example: a new username value gives
            // dirty 0x10; 0x10 & 0x70 is non-zero, so the username is re-read and written, while
            // 0x10 & 0x61 is zero and its error is left as it is.
            mDirtyFlags |= 16L;
        }

        return true;
    }

    // ============================================================
    // MAIN UI UPDATE
    // ============================================================

    @Override
    public final void executeBindings() {

        long dirty;
        String username;
        String password;
        String usernameError;
        String passwordError;

        synchronized (this) {
            // Taking and clearing the bits under the lock means a LiveData change during this pass
            // sets a bit for the next pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoginViewModel vm = viewModel;

        // -----------------------------
        // LiveData observation
        // -----------------------------

        usernameError = null;
        // Each local is written to a view only under the same mask that loaded it, so a skipped
        // block never writes its null.
        password = null;
        passwordError = null;
        username = null;

        // 0x77 joins the four value bits with 0x40; dirty 0x8 alone, from the include, skips the
        // whole block.
        if ((dirty & 0x77) != 0) {

            if ((dirty & 0x61) != 0) {
                // With no view model, null is registered at this index, which drops any earlier
                // observer, and the value reads as null, so the field's error is cleared.
                MutableLiveData data =
                        vm != null ? vm.usernameError : null;

                // updateLiveDataRegistration's first argument must equal the index onFieldChange maps to this value's handler: 0
                // usernameError, 1 password, 2 passwordError, 4 username.
                updateLiveDataRegistration(0, data);
                usernameError = data != null ? (String) data.getValue() : null;
            }

            if ((dirty & 0x62) != 0) {
                MutableLiveData data =
                        vm != null ? vm.password : null;

                updateLiveDataRegistration(1, data);
                password = data != null ? (String) data.getValue() : null;
            }

            if ((dirty & 0x64) != 0) {
                MutableLiveData data =
                        vm != null ? vm.passwordError : null;

                updateLiveDataRegistration(2, data);
                passwordError = data != null ? (String) data.getValue() : null;
            }

            if ((dirty & 0x70) != 0) {
                MutableLiveData data =
                        vm != null ? vm.username : null;

                updateLiveDataRegistration(4, data);
                username = data != null ? (String) data.getValue() : null;
            }
        }

        // -----------------------------
        // Static UI setup (listeners)
        // -----------------------------

        if ((dirty & 0x40) != 0) {

            // Listeners are attached only when bit 0x40, which invalidateAll() sets, is present, not on every
            // value change.
            loginButton.setOnClickListener(clickListener);

            // The first and third null arguments leave the before- and after-text callbacks unset;
            // the second slot takes the on-text-changed callback and the fourth feeds two-way
            // binding.
            TextViewBindingAdapter.setTextWatcher(
                    usernameEditText,
                    null,
                    usernameTextChanged,
                    null,
                    usernameAttrChanged
            );

            TextViewBindingAdapter.setTextWatcher(
                    userPasswordEditText,
                    null,
                    passwordTextChanged,
                    null,
                    passwordAttrChanged
            );
        }

        // -----------------------------
        // USERNAME FIELD (index 4 = username variable)
        // -----------------------------

        if ((dirty & 0x70) != 0) {

            // setText skips the write when the text already matches, which keeps a two-way update
            // from looping back into the field it came from.
            TextViewBindingAdapter.setText(
                    usernameEditText,
                    username
            );
        }
        // usernameEditText's error comes from usernameError (bit 0x1).
        if ((dirty & 0x61) != 0) {

            // Throws if the field is null, before setError is reached.
            Intrinsics.checkNotNull(usernameEditText, "view");
            usernameEditText.setError(usernameError);

        }

        // -----------------------------
        // USER PASSWORD
        // -----------------------------

        if ((dirty & 0x62) != 0) {

            // The password field gets the same equality skip, so typed text round-trips through
            // the view model without being set again.
            TextViewBindingAdapter.setText(
                    userPasswordEditText,
                    password
            );
        }

        if ((dirty & 0x64) != 0) {

            Intrinsics.checkNotNull(userPasswordEditText, "view");
            userPasswordEditText.setError(passwordError);
        }

        // The include's pass runs every time, after the form fields.
        executeBindingsOn(progressBinding);
    }

    // ============================================================
    // DIRTY CHECK
    // ============================================================

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (progressBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * 0x40 is in every mask in executeBindings(), so the next pass re-reads all four values and attaches the
     * listeners again.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x40L;
        }

        progressBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id returns false; viewModel is a plain field assigned directly.
        return false;
    }

    // The login button: the click goes to the view model.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (viewModel != null) {
            // With no view model the click does nothing.
            viewModel.onLoginClicked(view);
        }
    }

    // Typing in a field clears that field's error: 1 the user name, 2 the password.
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Any sourceId other than 1 is treated as the password field. Setting null is itself an
        // observed change (index 0 or 2), so the next pass clears the error shown on that field.
        if (viewModel != null) {
            (sourceId == 1 ? viewModel.usernameError : viewModel.passwordError).setValue(null);
        }
    }
}

/*
 * Acts as both a LiveData Observer and a Firebase ComponentFactory, with one class serving several
 * unrelated callers through kind. As a factory, it either hands back the object it was built with
 * or delegates to the factory of DefaultHeartBeatController's component. As a browsing-history
 * observer, it shows the status bar again, reveals the video player, sets the title and
 * full-screen icon by item kind, and restores the WebView from the delivered Bundle. As a login
 * observer, it maps the Loading, Success and Error states of a Resource to a progress footer,
 * navigation or an alert dialog.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.LoginResponse;
import com.ap.apepathasala.presentation.utils.CustomException;
import com.ap.apepathasala.presentation.viewmodels.LoginViewModel;
import com.ap.apepathasala.presentation.views.BrowsingHistoryFragment;
import com.ap.apepathasala.presentation.views.LoginFragment;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;



import java.io.IOException;

import app.binding.LoginBindingBase;
import app.binding.VideoListBinding;

import dialogs.DialogHelper;

import com.ap.apepathasala.domain.model.BrowsingHistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import resource.Error;
import resource.Loading;
import resource.Resource;
import resource.Success;

/**
 * kind picks the branch in both methods. In create, 0 and 1 return target and any other kind builds a
 * DefaultHeartBeatController. In onChanged, 1 expects a BrowsingHistoryFragment and a Bundle, and any other kind expects a
 * LoginFragment and a Resource. A mismatched target throws ClassCastException.
 */
public final class TaggedCallback
        implements
		Observer,
		ComponentFactory
{

	// Selects the behaviour of this instance; target is the object it works on.
	public final int kind;
	/**
	 * Stored without any type check, so a wrong object only fails when create or onChanged first
	 * casts it.
	 */
	public final Object target;

	/**
	 * Kind 0 returns target in create but takes the login branch in onChanged, so the same value
	 * means different things in the two methods.
	 */
	public TaggedCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public Object create(ComponentContainer container) {
		// The container is ignored for kinds 0 and 1.
		switch(kind) {
			case 0:
			case 1:
				{
					// Since target is final, every call returns the same instance.
					return target;
				}
			default:
				{
					// Here target must be a Qualified: the @Background Executor, which the library's
					// own heart-beat component takes from the container with the other parts.
					Qualified qualifier = (Qualified) target;
					// The container given to create is passed straight to the factory of
					// DefaultHeartBeatController.component(), and whatever that factory builds is
					// returned.
					return DefaultHeartBeatController.component().getFactory().create(container);
				}
		}
	}

	@Override
	public void onChanged(Object result) {
		// result is cast only inside each branch, so its expected type depends on kind.
		switch(kind) {
			case 1:
				{
					BrowsingHistoryFragment historyFragment = (BrowsingHistoryFragment) target;
					// A null result passes this cast, and only a non-Bundle object fails it.
					android.os.Bundle webViewState = (android.os.Bundle) result;
					// From API 30 (R) on, the status bar is shown through WindowInsetsController;
					// older versions use the deprecated setSystemUiVisibility on the decor view.
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
						Activity activity = historyFragment.getActivity();
						// A null activity, window or insets controller just skips the status-bar
						// step, and the rest of the method still runs.
						if (activity != null) {
							android.view.Window window = activity.getWindow();
							if (window != null) {
								WindowInsetsController insetsController = window.getInsetsController();
								if (insetsController != null) {
									insetsController.show(WindowInsets.Type.statusBars());
								}
							}
						}
					} else {
						android.view.View decorView = null;
						Activity activity = historyFragment.getActivity();
						if (activity != null) {
							android.view.Window window = activity.getWindow();
							if (window != null) {
								decorView = window.getDecorView();
							}
						}
						if (decorView != null) {
							// SYSTEM_UI_FLAG_VISIBLE (0) clears every system UI visibility flag at once, not only the
							// status bar ones.
							decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
						}
					}
					// The status bar is handled before any binding check, so it changes even when
					// a later check throws. binding and selectedItem are read again before each
					// use rather than kept in one local.
					VideoListBinding binding = historyFragment.binding;
					if (binding != null) {
						// Each missing binding or selectedItem is reported by name through
						// Intrinsics.throwUninitializedPropertyAccessException, followed by throw null, so the callback never continues past
						// it.
						binding.videoPlayerLayout.setVisibility(View.VISIBLE);
						BrowsingHistory selectedItem = historyFragment.selectedItem;
						if (selectedItem != null) {
							binding = historyFragment.binding;
							if (binding != null) {
								binding.titleView.setText(selectedItem.title);
								selectedItem = historyFragment.selectedItem;
								if (selectedItem != null) {
									// The case-insensitive match accepts "youtube" or "YOUTUBE" as
									// well, and gives the exit-full-screen icon.
									if(StringsKt.equals(selectedItem.kind, "Youtube", true)) {
										binding = historyFragment.binding;
										if (binding != null) {
											android.graphics.drawable.Drawable icon = null;
											// Without a context the drawable stays null, and the
											// button is given null.
											Context context = historyFragment.getContext();
											if (context != null) {
												icon = context.getDrawable(R.drawable.baseline_fullscreen_exit_24);
											}
											binding.fullScreenButton.setImageDrawable(icon);
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
									} else {
										// An item whose kind is neither Youtube nor EContent keeps
										// its current full-screen icon.
										BrowsingHistory currentItem = historyFragment.selectedItem;
										if (currentItem != null) {
											if(StringsKt.equals(currentItem.kind, "EContent", true)) {
												binding = historyFragment.binding;
												if (binding != null) {
													android.graphics.drawable.Drawable icon = null;
													Context context = historyFragment.getContext();
													if (context != null) {
														icon = context.getDrawable(R.drawable.baseline_fullscreen_24);
													}
													binding.fullScreenButton.setImageDrawable(icon);
												} else {
													Intrinsics.throwUninitializedPropertyAccessException("binding");
													throw null;
												}
											}
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
											throw null;
										}
									}
									// The WebView state is restored last, after the icon, for
									// every item kind.
									binding = historyFragment.binding;
									if (binding != null) {
										binding.webView.restoreState(webViewState);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("binding");
										throw null;
									}
									// Without this return, case 1 would fall through into the
									// login branch below and cast target to LoginFragment.
									return;
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
									throw null;
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("selectedItem");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
			default:
				{
					LoginFragment loginFragment = (LoginFragment) target;
					Resource resource = (Resource) result;
					// The checks run in the order Loading, Success, Error; any other Resource,
					// including null, only calls hideProgress.
					if (resource instanceof Loading) {
						LoginBindingBase binding = loginFragment.binding;
						if (binding != null) {
							binding.progressBinding.footerLayout.setVisibility(View.VISIBLE);
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						binding = loginFragment.binding;
						if (binding != null) {
							binding.progressBinding.footerMsg.setText(loginFragment.getString(R.string.progress_bar_text));
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						// The window flag is set after the footer text, so a missing binding
						// throws before touches are blocked. Nothing in this class clears the
						// flag, and each later branch calls hideProgress first.
						Activity activity = loginFragment.getActivity();
						if (activity != null) {
							Window window = activity.getWindow();
							if (window != null) {
								// FLAG_NOT_TOUCHABLE: the window ignores touches while
								// loading.
								window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
							}
						}
					} else if (resource instanceof Success) {
						// hideProgress runs before any navigation or dialog in the Success path.
						loginFragment.hideProgress();
						LoginResponse loginResponse = (LoginResponse) ((Success) resource).data;
						if (loginResponse != null) {
							if (loginResponse.getResponseCode() != null) {
								// Codes are compared as exact strings with case sensitivity: "200"
								// matches, but " 200" or "0200" falls to the final else.
								if (StringsKt.equals(loginResponse.getResponseCode(), "200", false)) {
									LoginViewModel viewModel = loginFragment.viewModel;
									if (viewModel != null) {
										// loginResult is reset first, then both credentials are
										// emptied, then navigation runs; a missing viewModel
										// throws before navigation happens.
										viewModel.loginResult.setValue(null);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									viewModel = loginFragment.viewModel;
									if (viewModel != null) {
										viewModel.username.setValue("");
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									viewModel = loginFragment.viewModel;
									if (viewModel != null) {
										viewModel.password.setValue("");
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									NavController navController = loginFragment.navController;
									if (navController != null) {
										navController.navigate(R.id.action_loginFragment_to_dahboardFragment, null);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("navController");
										throw null;
									}
								} else if (StringsKt.equals(loginResponse.getResponseCode(), "-100", false)) {
									LoginViewModel viewModel = loginFragment.viewModel;
									if (viewModel != null) {
										viewModel.loginResult.setValue(null);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									FragmentActivity activity = loginFragment.getActivity();
									String title = loginFragment.getString(R.string.app_name);
									// checkNotNullExpressionValue throws a NullPointerException
									// whose message names the quoted expression if getString
									// returned null.
									Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
									String message = loginFragment.getString(R.string.please_connect_to_internet);
									Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_connect_to_internet)");
									DialogHelper.showAlert(activity, title, message, false, false);
								} else if (StringsKt.equals(loginResponse.getResponseCode(), "407", false)) {
									FragmentActivity activity = loginFragment.getActivity();
									String title = loginFragment.getString(R.string.app_name);
									Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
									String message = loginResponse.getResponseMessage();
									if (message == null) {
										message = loginFragment.getString(R.string.update_to_latest_version);
										Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.update_to_latest_version)");
									}
									DialogHelper.showUpdateAlert(activity, title, message);
								} else {
									FragmentActivity activity = loginFragment.getActivity();
									String title = loginFragment.getString(R.string.app_name);
									Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
									String message = loginResponse.getResponseMessage();
									if (message == null) {
										message = loginFragment.getString(R.string.unknown_error_occurred);
										Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error_occurred)");
									}
									DialogHelper.showAlert(activity, title, message, true, false);
								}
							} else {
								// A null response code gets the same unknown-error alert as a null
								// data object below.
								FragmentActivity activity = loginFragment.getActivity();
								String title = loginFragment.getString(R.string.app_name);
								Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
								String message = loginFragment.getString(R.string.unknown_error_occurred);
								Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error_occurred)");
								DialogHelper.showAlert(activity, title, message, true, false);
							}
						} else {
							FragmentActivity activity = loginFragment.getActivity();
							String title = loginFragment.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
							String message = loginFragment.getString(R.string.unknown_error_occurred);
							Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error_occurred)");
							DialogHelper.showAlert(activity, title, message, true, false);
						}
					} else if (resource instanceof Error) {
						loginFragment.hideProgress();
						Exception exception = ((Error) resource).exception;
						FragmentActivity activity;
						String title;
						String message;
						// SocketTimeoutException is an IOException, so it must be tested before
						// the IOException branch or it would show the no-internet text instead of
						// the timeout text.
						if (exception instanceof CustomException) {
							activity = loginFragment.getActivity();
							title = loginFragment.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
							// String.valueOf turns a null message into the text "null" instead of
							// failing.
							message = String.valueOf(((CustomException) exception).getMessage());
							DialogHelper.showAlert(activity, title, message, false, false);
						} else if (exception instanceof java.net.SocketTimeoutException) {
							activity = loginFragment.getActivity();
							title = loginFragment.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
							message = loginFragment.getString(R.string.connection_time_out);
							Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.connection_time_out)");
							DialogHelper.showAlert(activity, title, message, false, false);
						} else if (exception instanceof IOException) {
							activity = loginFragment.getActivity();
							title = loginFragment.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
							message = loginFragment.getString(R.string.please_connect_to_internet);
							Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_connect_to_internet)");
							DialogHelper.showAlert(activity, title, message, false, false);
						} else {
							// A null exception also lands here, since instanceof is false for
							// null.
							activity = loginFragment.getActivity();
							title = loginFragment.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
							message = loginFragment.getString(R.string.Something_went_wrong_Please_Try_again);
							Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.Somet\u2026t_wrong_Please_Try_again)");
							DialogHelper.showAlert(activity, title, message, false, false);
						}
					} else {
						// Covers any state that is not Loading, Success or Error.
						loginFragment.hideProgress();
					}
					// Ends the default branch, and every login state returns here.
					return;
				}
		}
	}

}

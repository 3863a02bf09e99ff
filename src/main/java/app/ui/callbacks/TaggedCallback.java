package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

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
 * kind picks the branch in both methods. In b, 0 and 1 return target and any other kind builds a
 * q4.c. In h, 1 expects a BrowsingHistoryFragment and a Bundle, and any other kind expects a
 * LoginFragment and a Resource. A mismatched target throws ClassCastException.
 */
public final class TaggedCallback
        implements
		Observer,
		ComponentFactory
{

	// Selects the behaviour of this instance; target is the object it works on.
	public final int kind;
	public final Object target;

	public TaggedCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public Object create(ComponentContainer container) {
		switch(kind) {
			case 0:
			case 1:
				{
					return target;
				}
			default:
				{
					// Here target must be a Qualified: the @Background Executor, which the library's
					// own heart-beat component takes from the container with the other parts.
					Qualified qualifier = (Qualified) target;
					return DefaultHeartBeatController.component().getFactory().create(container);
				}
		}
	}

	@Override
	public void onChanged(Object result) {
		switch(kind) {
			case 1:
				{
					BrowsingHistoryFragment ble = (BrowsingHistoryFragment) target;
					android.os.Bundle webstate = (android.os.Bundle) result;
					int sdkInt = android.os.Build.VERSION.SDK_INT;
					// API 30 and up show the status bars through WindowInsetsController; older
					// versions reset system UI visibility. A missing activity or window skips this
					// step without failing.
					if (sdkInt >= 30) {
						Activity obj = ble.getActivity();
						if (obj != null) {
							android.view.Window w = obj.getWindow();
							if (w != null) {
								WindowInsetsController wic = w.getInsetsController();
								if (wic != null) {
									wic.show(WindowInsets.Type.statusBars());
									;
								}
							}
						}
					} else {
						android.view.View decorView = null;
						Activity obj = ble.getActivity();
						if (obj != null) {
							android.view.Window w = obj.getWindow();
							if (w != null) {
								decorView = w.getDecorView();
								;
							}
						}
						if (decorView != null) {
							// 0 clears every system UI visibility flag at once, not only the
							// status bar ones.
							decorView.setSystemUiVisibility(0);
						}
					}
					VideoListBinding videolistbinding = ble.binding;
					if (videolistbinding != null) {
						// Each missing binding or selectedItem is reported by name through
						// a3.a_2.L, followed by throw null, so the callback never continues past
						// it.
						videolistbinding.fullScreenLayout.setVisibility(View.VISIBLE);
						BrowsingHistory browsinghistory = ble.selectedItem;
						if (browsinghistory != null) {
							videolistbinding = ble.binding;
							if (videolistbinding != null) {
								videolistbinding.titleView.setText(browsinghistory.title);
								browsinghistory = ble.selectedItem;
								if (browsinghistory != null) {
									// Youtube content gets the exit-fullscreen icon and EContent
									// the enter icon; any other type keeps the current icon.
									if(StringsKt.equals(browsinghistory.kind, "Youtube", true) == true) {
										videolistbinding = ble.binding;
										if (videolistbinding != null) {
											android.graphics.drawable.Drawable icon = null;
											// Without a context the icon stays null, which clears
											// the button image.
											Context con1 = ble.getContext();
											if (con1 != null) {
												icon = con1.getDrawable(R.drawable.baseline_fullscreen_exit_24);
											}
											videolistbinding.fullScreenButton.setImageDrawable(icon);
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
									} else {
										BrowsingHistory bh = ble.selectedItem;
										if (bh != null) {
											if(StringsKt.equals(bh.kind, "EContent", true) == true) {
												videolistbinding = ble.binding;
												if (videolistbinding != null) {
													android.graphics.drawable.Drawable icon = null;
													Context con1 = ble.getContext();
													if (con1 != null) {
														icon = con1.getDrawable(R.drawable.baseline_fullscreen_24);
													}
													videolistbinding.fullScreenButton.setImageDrawable(icon);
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
									videolistbinding = ble.binding;
									if (videolistbinding != null) {
										// The saved web state is restored only after the title and
										// icon are set.
										videolistbinding.webView.restoreState(webstate);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("binding");
										throw null;
									}
									// Without this return, case 1 would fall through into the
									// login handling below.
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
					LoginFragment lngfrg = (LoginFragment) target;
					Resource rsc = (Resource) result;
					if (rsc instanceof Loading) {
						LoginBindingBase pb = lngfrg.binding;
						if (pb != null) {
							pb.progressBinding.footerLayout.setVisibility(View.VISIBLE);
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						pb = lngfrg.binding;
						if (pb != null) {
							pb.progressBinding.footerMsg.setText(lngfrg.getString(R.string.progress_bar_text));
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						Activity obj = lngfrg.getActivity();
						if (obj != null) {
							Window w = obj.getWindow();
							if (w != null) {
								// 16 is FLAG_NOT_TOUCHABLE, so the window ignores touches while
								// loading.
								w.setFlags(16, 16);
							}
						}
					} else if (rsc instanceof Success) {
						// The progress bar is hidden before any dialog or navigation.
						lngfrg.hideProgress();
						LoginResponse loginresponse = (LoginResponse) ((Success) rsc).data;
						if (loginresponse != null) {
							if (loginresponse.getResponseCode() != null) {
								// Codes are compared as strings. "200" clears the stored result
								// and both credentials before navigating to the dashboard.
								if (StringsKt.equals(loginresponse.getResponseCode(), "200", false) == true) {
									LoginViewModel lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.loginResult.setValue(null);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.username.setValue("");
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.password.setValue("");
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									NavController nc = lngfrg.navController;
									if (nc != null) {
										nc.navigate(R.id.action_loginFragment_to_dahboardFragment, null);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("navController");
										throw null;
									}
								} else if (StringsKt.equals(loginresponse.getResponseCode(), "-100", false) == true) {
									// Only the result is cleared here; the typed credentials are
									// kept.
									LoginViewModel lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.loginResult.setValue(null);
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
									FragmentActivity obj1 = lngfrg.getActivity();
									String k = lngfrg.getString(R.string.app_name);
									Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
									String str = lngfrg.getString(R.string.please_connect_to_internet);
									Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.please_connect_to_internet)");
									DialogHelper.showAlert(obj1, k, str, false, false);
								} else if (StringsKt.equals(loginresponse.getResponseCode(), "407", false) == true) {
									// A 407 keeps the stored result and prefers the server
									// message, falling back to a local update prompt.
									FragmentActivity obj1 = lngfrg.getActivity();
									String k = lngfrg.getString(R.string.app_name);
									Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
									String str = loginresponse.getResponseMessage();
									if (str == null) {
										str = lngfrg.getString(R.string.update_to_latest_version);
										Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.update_to_latest_version)");
									}
									DialogHelper.showUpdateAlert(obj1, k, str);
								} else {
									FragmentActivity obj1 = lngfrg.getActivity();
									String k = lngfrg.getString(R.string.app_name);
									Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
									String str = loginresponse.getResponseMessage();
									if (str == null) {
										str = lngfrg.getString(R.string.unknown_error_occurred);
										Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.unknown_error_occurred)");
									}
									DialogHelper.showAlert(obj1, k, str, true, false);
								}
							} else {
								// A missing code gets the same generic alert as a missing
								// response.
								FragmentActivity obj1 = lngfrg.getActivity();
								String k = lngfrg.getString(R.string.app_name);
								Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
								String str = lngfrg.getString(R.string.unknown_error_occurred);
								Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.unknown_error_occurred)");
								DialogHelper.showAlert(obj1, k, str, true, false);
							}
						} else {
							FragmentActivity obj1 = lngfrg.getActivity();
							String k = lngfrg.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
							String str = lngfrg.getString(R.string.unknown_error_occurred);
							Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.unknown_error_occurred)");
							DialogHelper.showAlert(obj1, k, str, true, false);
						}
					} else if (rsc instanceof Error) {
						lngfrg.hideProgress();
						Exception e2 = ((Error) rsc).exception;
						FragmentActivity obj1;
						String k;
						String error;
						// Order matters: SocketTimeoutException is an IOException, so it must be
						// tested before the IOException branch or it would get the connectivity
						// message.
						if (e2 instanceof CustomException) {
							obj1 = lngfrg.getActivity();
							k = lngfrg.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
							// String.valueOf turns a null message into the text "null".
							error = String.valueOf(((CustomException) e2).getMessage());
							DialogHelper.showAlert(obj1, k, error, false, false);
						} else if (e2 instanceof java.net.SocketTimeoutException) {
							obj1 = lngfrg.getActivity();
							k = lngfrg.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
							error = lngfrg.getString(R.string.connection_time_out);
							Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.connection_time_out)");
							DialogHelper.showAlert(obj1, k, error, false, false);
						} else if (e2 instanceof IOException) {
							obj1 = lngfrg.getActivity();
							k = lngfrg.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
							error = lngfrg.getString(R.string.please_connect_to_internet);
							Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.please_connect_to_internet)");
							DialogHelper.showAlert(obj1, k, error, false, false);
						} else {
							obj1 = lngfrg.getActivity();
							k = lngfrg.getString(R.string.app_name);
							Intrinsics.checkNotNullExpressionValue(k, "getString(R.string.app_name)");
							error = lngfrg.getString(R.string.Something_went_wrong_Please_Try_again);
							Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.Somet\u2026t_wrong_Please_Try_again)");
							DialogHelper.showAlert(obj1, k, error, false, false);
						}
					} else {
						// Any other state, including a null result, only hides the progress bar.
						lngfrg.hideProgress();
					}
					return;
				}
		}
	}

}

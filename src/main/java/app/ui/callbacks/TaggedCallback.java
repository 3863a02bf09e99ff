package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.fragment.app.y_2;
import androidx.lifecycle.Observer;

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

import h0.d_2;

import java.io.IOException;

import app.binding.LoginBindingBase;
import app.binding.VideoListBinding;

import dialogs.DialogUtils;

import com.ap.apepathasala.domain.model.BrowsingHistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import resource.Error;
import resource.Loading;
import resource.Resource;
import resource.Success;

/**
 * kind picks the branch in both methods. In create, 0 and 1 return target and any other kind
 * builds a DefaultHeartBeatController. In onChanged, 1 expects a BrowsingHistoryFragment and a Bundle, and
 * any other kind expects a LoginFragment and a Resource. A mismatched target throws ClassCastException.
 */
public final class TaggedCallback
        implements
		Observer,
		d_2,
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
						// Intrinsics, followed by throw null, so the callback never continues past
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
							pb.progressBinding.progressLayout.setVisibility(View.VISIBLE);
						} else {
							a3.a_2.L("binding");
							throw null;
						}
						pb = lngfrg.binding;
						if (pb != null) {
							pb.progressBinding.progressText.setText(lngfrg.n(R.string.progress_bar_text));
						} else {
							a3.a_2.L("binding");
							throw null;
						}
						Activity obj = lngfrg.f();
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
						lngfrg.hideProgressBar();
						LoginResponse loginresponse = (LoginResponse) ((Success) rsc).data;
						if (loginresponse != null) {
							if (loginresponse.getResponseCode() != null) {
								// Codes are compared as strings. "200" clears the stored result
								// and both credentials before navigating to the dashboard.
								if (b6.g_2.u(loginresponse.getResponseCode(), "200", false) == true) {
									LoginViewModel lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.loginResult.k(null);
									} else {
										a3.a_2.L("viewModel");
										throw null;
									}
									lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.username.k("");
									} else {
										a3.a_2.L("viewModel");
										throw null;
									}
									lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.password.k("");
									} else {
										a3.a_2.L("viewModel");
										throw null;
									}
									androidx.navigation.d_2 nc = lngfrg.navController;
									if (nc != null) {
										nc.h(R.id.action_loginFragment_to_dahboardFragment, null);
									} else {
										a3.a_2.L("navController");
										throw null;
									}
								} else if (b6.g_2.u(loginresponse.getResponseCode(), "-100", false) == true) {
									// Only the result is cleared here; the typed credentials are
									// kept.
									LoginViewModel lvm = lngfrg.viewModel;
									if (lvm != null) {
										lvm.loginResult.k(null);
									} else {
										a3.a_2.L("viewModel");
										throw null;
									}
									y_2 obj1 = lngfrg.f();
									String k = lngfrg.n(com.karumi.dexter.R.string.app_name);
									a3.a_2.f(k, "getString(R.string.app_name)");
									String str = lngfrg.n(R.string.please_connect_to_internet);
									a3.a_2.f(str, "getString(R.string.please_connect_to_internet)");
									DialogUtils.showAlert(obj1, k, str, false, false);
								} else if (b6.g_2.u(loginresponse.getResponseCode(), "407", false) == true) {
									// A 407 keeps the stored result and prefers the server
									// message, falling back to a local update prompt.
									y_2 obj1 = lngfrg.f();
									String k = lngfrg.n(com.karumi.dexter.R.string.app_name);
									a3.a_2.f(k, "getString(R.string.app_name)");
									String str = loginresponse.getResponseMessage();
									if (str == null) {
										str = lngfrg.n(R.string.update_to_latest_version);
										a3.a_2.f(str, "getString(R.string.update_to_latest_version)");
									}
									DialogUtils.showUpdateAlert(obj1, k, str);
								} else {
									y_2 obj1 = lngfrg.f();
									String k = lngfrg.n(com.karumi.dexter.R.string.app_name);
									a3.a_2.f(k, "getString(R.string.app_name)");
									String str = loginresponse.getResponseMessage();
									if (str == null) {
										str = lngfrg.n(R.string.unknown_error_occurred);
										a3.a_2.f(str, "getString(R.string.unknown_error_occurred)");
									}
									DialogUtils.showAlert(obj1, k, str, true, false);
								}
							} else {
								// A missing code gets the same generic alert as a missing
								// response.
								y_2 obj1 = lngfrg.f();
								String k = lngfrg.n(com.karumi.dexter.R.string.app_name);
								a3.a_2.f(k, "getString(R.string.app_name)");
								String str = lngfrg.n(R.string.unknown_error_occurred);
								a3.a_2.f(str, "getString(R.string.unknown_error_occurred)");
								DialogUtils.showAlert(obj1, k, str, true, false);
							}
						} else {
							y_2 obj1 = lngfrg.f();
							String k = lngfrg.n(com.karumi.dexter.R.string.app_name);
							a3.a_2.f(k, "getString(R.string.app_name)");
							String str = lngfrg.n(R.string.unknown_error_occurred);
							a3.a_2.f(str, "getString(R.string.unknown_error_occurred)");
							DialogUtils.showAlert(obj1, k, str, true, false);
						}
					} else if (rsc instanceof Error) {
						lngfrg.hideProgressBar();
						Exception e2 = ((Error) rsc).exception;
						y_2 obj1;
						String k;
						String error;
						// Order matters: SocketTimeoutException is an IOException, so it must be
						// tested before the IOException branch or it would get the connectivity
						// message.
						if (e2 instanceof CustomException) {
							obj1 = lngfrg.f();
							k = lngfrg.n(com.karumi.dexter.R.string.app_name);
							a3.a_2.f(k, "getString(R.string.app_name)");
							// String.valueOf turns a null message into the text "null".
							error = String.valueOf(((CustomException) e2).getMessage());
							DialogUtils.showAlert(obj1, k, error, false, false);
						} else if (e2 instanceof java.net.SocketTimeoutException) {
							obj1 = lngfrg.f();
							k = lngfrg.n(com.karumi.dexter.R.string.app_name);
							a3.a_2.f(k, "getString(R.string.app_name)");
							error = lngfrg.n(R.string.connection_time_out);
							a3.a_2.f(error, "getString(R.string.connection_time_out)");
							DialogUtils.showAlert(obj1, k, error, false, false);
						} else if (e2 instanceof IOException) {
							obj1 = lngfrg.f();
							k = lngfrg.n(com.karumi.dexter.R.string.app_name);
							a3.a_2.f(k, "getString(R.string.app_name)");
							error = lngfrg.n(R.string.please_connect_to_internet);
							a3.a_2.f(error, "getString(R.string.please_connect_to_internet)");
							DialogUtils.showAlert(obj1, k, error, false, false);
						} else {
							obj1 = lngfrg.f();
							k = lngfrg.n(com.karumi.dexter.R.string.app_name);
							a3.a_2.f(k, "getString(R.string.app_name)");
							error = lngfrg.n(R.string.Something_went_wrong_Please_Try_again);
							a3.a_2.f(error, "getString(R.string.Somet\u2026t_wrong_Please_Try_again)");
							DialogUtils.showAlert(obj1, k, error, false, false);
						}
					} else {
						// Any other state, including a null result, only hides the progress bar.
						lngfrg.hideProgressBar();
					}
					return;
				}
		}
	}

}

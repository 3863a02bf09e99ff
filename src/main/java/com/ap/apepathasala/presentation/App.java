package com.ap.apepathasala.presentation;

import app.adapter.ComponentRegistrarImpl;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.provider.Settings;
import android.util.Base64;

import component.ComponentHolder;

import app.di.ApiConfig;
import app.di.ApiKeyHolder;
import app.di.AppComponent;
import app.di.PasswordKey;
import app.di.ServiceContextBridge;

import dialogs.DialogHelper;

import java.security.MessageDigest;

import rootcheck.RootDetector;

import security.SecurityState;

/**
 * Custom Application class for APE Pathasala app.
 * Initializes the dependency container (AppComponent) for the app lifecycle.
 */
public final class App extends Application implements ComponentHolder {
    public AppComponent container;

    /**
     * Checks if the device is rooted, tampered with, or has developer options enabled.
     *
     * @param context The context wrapper used for the checks.
     * @return "Rooted", "Tampered" or "DeveloperOptions", or an empty string if no issue was found
     */
    public static String checkDeviceSecurity(ContextWrapper context) {
        // Root Detection
        RootDetector rootDetector = new RootDetector(context);
        if (rootDetector.isRooted()) {
            // Static state is set before returning, so it is updated even when the method exits
            // early.
            SecurityState.rootStatus = "yes";
        } else {
            SecurityState.rootStatus = "no";
        }
        if (SecurityState.rootStatus.equalsIgnoreCase("yes")) {
            return "Rooted";
        }

        String signTampered = "";
        // Signature spoofing detection: compares each signing certificate's SHA-256 with the expected one
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                signature.toByteArray(); // raw X.509 certificate bytes
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(signature.toByteArray());
                String current = Base64.encodeToString(digest.digest(), Base64.DEFAULT).trim();
                // Reassigned on every pass, so the result reflects only the last signature in the
                // array.
                signTampered = "z+LzphSKkHavcQhpvoak0zL6OkzMPm6vL3xejsvmyU0=".equalsIgnoreCase(current) ? "no" : "yes";
            }
        } catch (Exception e) {
        }

        // A connected or awaited debugger is reported the same way as a signature mismatch.
        String debug = Debug.isDebuggerConnected() || Debug.waitingForDebugger()
                || signTampered.equalsIgnoreCase("yes") ? "yes" : "no";

        if (debug.equalsIgnoreCase("yes")) {
            return "Tampered";
        }

        // Developer mode detection
        boolean isDeveloperMode = Settings.Secure.getInt(
                context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;

        if (isDeveloperMode) {
            return "DeveloperOptions";
        }

        // Empty means every check passed. Callers must compare against the empty string, not null.
        return "";
    }

    /**
     * Called when the app is created. Sets up the dependency container.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // The container is built once per process, on the first creation of the Application.
        ServiceContextBridge contextBridge = new ServiceContextBridge(applicationContext);
        ApiKeyHolder apiKeyHolder = new ApiKeyHolder();
        PasswordKey passwordKey = new PasswordKey();
        ApiConfig apiConfig = new ApiConfig();
        // The numbered instances are distinct and not interchangeable.
        DialogHelper dialogHelper2 = new DialogHelper(2);
        ComponentRegistrarImpl registrar2 = new ComponentRegistrarImpl(2);
        DialogHelper dialogHelper1 = new DialogHelper(1);
        ComponentRegistrarImpl registrar1 = new ComponentRegistrarImpl(1);
        ComponentRegistrarImpl registrar3 = new ComponentRegistrarImpl(3);
        DialogHelper dialogHelper3 = new DialogHelper(3);
        // Arguments must follow AppComponent's parameter order. Swapping same-typed helpers would
        // compile but wire the wrong instance.
        container = new AppComponent(contextBridge, dialogHelper2, passwordKey, registrar2, apiKeyHolder,
                dialogHelper1, registrar1, apiConfig, registrar3, dialogHelper3);
    }
}

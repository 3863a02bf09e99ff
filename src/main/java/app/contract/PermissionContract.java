/*
 * Turns the Intent returned by a multiple-permission request into a map from each permission name
 * to whether it was granted. A result code other than RESULT_OK, a null Intent or a missing array
 * each yields an empty map. Otherwise the name and grant-code arrays are paired by position.
 */
package app.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PermissionContract extends ActivityResultContract {
    public PermissionContract() {
        super(null);
    }

    @Override
    public final Object parseResult(Intent data, int resultCode) {
        Map values;

        if (resultCode != Activity.RESULT_OK) {
            values = MapsKt.emptyMap();
        } else if (data == null) {
            values = MapsKt.emptyMap();
        } else {
            // These keys are the extras that ActivityResultContracts.RequestMultiplePermissions
            // defines for names and grant codes.
            String[] permissionNames = data.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            int[] grantResultCodes = data.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);

            if (grantResultCodes != null && permissionNames != null) {
                ArrayList grantResults = new ArrayList<>(grantResultCodes.length);
                int length = grantResultCodes.length;

                // A code becomes true only when it equals PERMISSION_GRANTED (0).
                // PERMISSION_DENIED (-1) or any other code becomes false.
                for (int i = 0; i < length; ++i) {
                    int result = grantResultCodes[i];
                    grantResults.add(result == PackageManager.PERMISSION_GRANTED);
                }

                ArrayList permissions = new ArrayList<>(Arrays.asList(permissionNames));
                Iterator permissionIterator = permissions.iterator();
                Iterator resultIterator = grantResults.iterator();
                ArrayList pairs = new ArrayList<>(Math.min(permissions.size(), grantResults.size()));

                // Pairing stops at the shorter list. Names [A, B, C] with codes [0, -1] give
                // {A=true, B=false}, and C is dropped.
                while (permissionIterator.hasNext() && resultIterator.hasNext()) {
                    Object permission = permissionIterator.next();
                    Object grantResult = resultIterator.next();
                    Pair pair = new Pair(permission, grantResult);
                    pairs.add(pair);
                }

                // MapsKt.toMap keeps pair order, and for a repeated name the later pair's value
                // wins.
                values = MapsKt.toMap(pairs);
            } else {
                values = MapsKt.emptyMap();
            }
        }

        return values;
    }
}

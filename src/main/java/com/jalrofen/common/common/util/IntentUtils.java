/*
 * Starts an activity by its class, with or without extras.
 */
package com.jalrofen.common.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {

    public static void toActivity(Context context, Class<?> clazz) {
        // Same as passing a null bundle: no extras are added.
        toActivity(context, clazz, null);
    }

    /**
     * A non-Activity context starts the page in a new task.
     */
    public static void toActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from an Application or Service context without this flag throws
            // an AndroidRuntimeException.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

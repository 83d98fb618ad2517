/*
 * Handles the buttons on a threat notification, choosing the step from the intent's action.
 * Uninstall opens the system uninstall screen for the package named in the VIRUS_FILE extra.
 * Delete removes the file at the path held in that same extra, and ignore does nothing. For any
 * non-null action, including one not listed, the notification whose id is in the NOTIFICATION_ID
 * extra is then cancelled.
 */
package com.zalvenia.security.fragments.antivirus.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class AntivirusNotificationReceiver  extends BroadcastReceiver {
    public static final String ANTIVIRUS_UNINSTALL = "ANTIVIRUS_UNINSTALL";
    public static final String ANTIVIRUS_DELETE = "ANTIVIRUS_DELETE";
    public static final String ANTIVIRUS_IGNORE = "ANTIVIRUS_IGNORE";



    public static final String VIRUS_FILE = "VIRUS_FILE";
    public static final String NOTIFICATION_ID = "REALTIME_NOTIFICATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                switch (action) {
                    case ANTIVIRUS_UNINSTALL: {
                        String virusPackageToDelete = intent.getStringExtra(VIRUS_FILE);
                        // If the extra is missing, String.format renders null as "null", so the
                        // URI becomes "package:null".
                        Uri packageUri = Uri.parse(String.format("package:%s", virusPackageToDelete));
                        Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri);

                        // A receiver's context is not an activity, so the new-task flag is
                        // required to start an activity from it.
                        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(uninstallIntent);
                        break;
                    }

                    case ANTIVIRUS_DELETE: {
                        String virusFilePathToDelete = intent.getStringExtra(VIRUS_FILE);
                        if (virusFilePathToDelete != null) {
                            File fileToDelete = new File(virusFilePathToDelete);
                            fileToDelete.delete();
                        }
                        break;
                    }

                    case ANTIVIRUS_IGNORE:
                        break;
                }

                // A missing id extra falls back to -1.
                notificationManager.cancel(intent.getIntExtra(NOTIFICATION_ID, -1));
            }
        }
    }
}

/*
 * Static helpers over a Context: posting a notification that opens an activity, building the
 * intent that relaunches the app, opening the store page, and checking connectivity.
 */
package app.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.privitra.animationbatterycharging.R;
import com.privitra.animationbatterycharging.activities.SplashActivity;

public final class AppUtils {
    private AppUtils() {
    }

    /** Posts a notification with the given id on the channel, creating the channel first. */
    public static void showNotification(Context context, String channelId, int id, String title, String text, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a channel must exist before posting. This runs on every call, and
            // creating an existing channel id again does not add a duplicate.
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification id is also the request code, so each id keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT puts the newest intent's extras into it, and FLAG_IMMUTABLE is
        // required on newer Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Posting again with the same id replaces the earlier notification; auto-cancel removes it
        // once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }

    /** Opens the app from a notification. */
    public static Intent getLaunchIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP finishes activities
        // above an existing SplashActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /** Opens the app's store page. */
    public static void openUpdatePage(Context context) {
        // The package name is joined straight onto the store_url string, so that string must end
        // exactly where the package id belongs.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_url) + context.getPackageName()));
        // Needed because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}

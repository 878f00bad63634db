/*
 * Downloads one image in the background and, back on the main thread, posts a notification that
 * uses it as the large icon, falling back to a bundled bitmap when the download yields nothing.
 * Posting first makes sure the shared click receiver in QKNotification is registered, guarded by
 * its static ready flag so only the first task registers it. Tapping the notification opens
 * ChatActivity. On Android O and later it also creates a channel, plays the sound once through
 * RingtoneManager and attaches the channel. Each notification takes its id from the static
 * QKNotification.clickCount, which is then incremented.
 */
package app.feedback;

import app.helper.ResourceLookup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import bridge.TextLookup;

import com.qk.plugin.customservice.view.ChatActivity;
import com.qk.plugin.customservice.view.QKNotification;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageNotificationTask extends AsyncTask {

    /**
     * Set once by the constructor and read only in onPostExecute, on the main thread, to fill in
     * the notification.
     */
    public final Context context;
    public final String title;
    public final String text;

    public ImageNotificationTask(Context context, String title, String text, String bigImageUrl) {
        super();
        this.context = context;
        this.title = title;
        this.text = text;
    }

    /**
     * Expects urls[0] to be a String URL. Returns null for a malformed URL, an I/O error or any
     * non-200 status, and also when BitmapFactory cannot decode the body. Only the connect timeout
     * is set to 6000 ms; reads have no timeout.
     */
    @Override
    public Object doInBackground(Object[] urls) {
        Bitmap bitmap = null;
        try {
            URL url = new URL((String) urls[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.connect();
            int state = connection.getResponseCode();
            if(state == HttpURLConnection.HTTP_OK){
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Object o) {
        Bitmap result = (Bitmap) o;
        super.onPostExecute(result);
        // A null result from the download is replaced by a bitmap decoded from a drawable found by
        // name, so setLargeIcon normally receives an image.
        if (result == null) {
            result = BitmapFactory.decodeResource(context.getResources(), ResourceLookup.findResourceId(context, TextLookup.decode("", "")));
        }

        // register the notification receiver only once
        if (!QKNotification.ready) {
            Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
            IntentFilter filter = new IntentFilter();
            filter.addAction(TextLookup.decode("", ""));
            // From API 26 the three-argument overload with RECEIVER_EXPORTED is used; older
            // releases only have the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(QKNotification.clickReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(QKNotification.clickReceiver, filter);
            }
            // Set only after registering, and kept in a static field, so later tasks in the same
            // process skip registration and the receiver is not added twice.
            QKNotification.ready = true;
        }

        Intent intent = new Intent(TextLookup.decode("", ""));
        intent.setClass(context, ChatActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent whose contents are replaced each time. FLAG_IMMUTABLE is required on
        // Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(TextLookup.decode("", ""));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        int sdk = Build.VERSION.SDK_INT;
        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();

        String soundPrefix = TextLookup.decode("", "");
        String packageName = context.getPackageName();
        String soundSeparator = TextLookup.decode("", "");
        Resources resources = context.getResources();
        // The URI is prefix + package name + separator + a raw resource id. getIdentifier returns
        // 0 when the name is not found, so the id part would then be 0.
        builder.setSound(Uri.parse(soundPrefix + packageName + soundSeparator + resources.getIdentifier(TextLookup.decode("", ""), TextLookup.decode("", ""), context.getPackageName())));
        // setDefaults(3) combines DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2). "" + title shows a
        // null title as the text null.
        builder.setLargeIcon(result)
                .setSmallIcon(context.getResources().getIdentifier(TextLookup.decode("", ""), TextLookup.decode("", ""), context.getPackageName()))
                .setAutoCancel(true)
                .setDefaults(3)
                .setContentTitle("" + title)
                .setContentText(text)
                .setContentIntent(pendingIntent);

        // From O on, importance, sound, lights and vibration come from the channel. After a
        // channel exists, createNotificationChannel with the same id does not change these
        // settings.
        if (sdk >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TextLookup.decode("", ""), TextLookup.decode("", ""), NotificationManager.IMPORTANCE_MAX);
            channel.setDescription(TextLookup.decode("", ""));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (sdk >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setShowBadge(true);
            channel.enableVibration(true);
            channel.enableLights(true);
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            int soundId = context.getResources().getIdentifier(TextLookup.decode("", ""), TextLookup.decode("", ""), context.getPackageName());
            Uri soundUri = Uri.parse(new StringBuilder(TextLookup.decode("", ""))
                    .append(context.getPackageName()).append(TextLookup.decode("", ""))
                    .append(soundId).toString());
            Log.e(TextLookup.decode("", ""), TextLookup.decode("", "") + soundId);
            Log.e(TextLookup.decode("", ""), TextLookup.decode("", "") + soundUri);
            // Plays the sound right away on O and later, in addition to the channel's own sound.
            RingtoneManager.getRingtone(context.getApplicationContext(), soundUri).play();
            channel.setSound(soundUri, attributes);
            manager.createNotificationChannel(channel);
            builder.setChannelId(TextLookup.decode("", ""));
        }

        // The post-increment uses the current count as the id and then raises it, so each
        // notification gets a new id and they stack instead of replacing each other.
        manager.notify(QKNotification.clickCount++, builder.build());
        Log.d(TextLookup.decode("", ""), TextLookup.decode("", "") + text);
    }
}

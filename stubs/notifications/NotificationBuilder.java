// Stand-in for androidx.core's NotificationCompat.Builder under a readable name (contentText set as a field; limit
// cuts a text to the notification's length limit).
package notifications;

public class NotificationBuilder extends androidx.core.app.NotificationCompat.Builder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public CharSequence contentText;

    public NotificationBuilder(android.content.Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limit(CharSequence text) {
        if (text == null) return null;
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    @Override
    public android.app.Notification build() {
        // Overwrites any setContentText value with the field, even null, which
        // NotificationCompat.Builder never does.
        setContentText(contentText);
        return super.build();
    }
}

/*
 * Static, stateless helpers: a random version-4 style UUID string, a readable location line,
 * clock-time and duration text, media-type checks on a path's guessed content type, and a
 * plain-text OkHttp request body.
 */
package app.prefs;

import android.text.TextUtils;

import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

import okhttp3.RequestBody;
import okhttp3.MediaType;

@Deprecated
public class AppUtils {

    /**
     * Generates a random UUID string in version-4 layout.
     */
    public static String generateUuid() {
        int hexDigitsLength = "0123456789abcdef".length();
        String[] mUuidChars = new String[36];

        for (int i = 0; i < 36; i++) {
            // Math.random() is below 1, so index stays within 0..15 and each slot gets exactly one
            // hex digit.
            int index = (int) Math.floor(Math.random() * hexDigitsLength);
            mUuidChars[i] = "0123456789abcdef".substring(index, index + 1);
        }

        // version digit
        mUuidChars[14] = "4";

        // variant bits: 10xx
        int g = Integer.parseInt(mUuidChars[19], 16);

        // Keeping the low two bits and then setting bit 3 maps any digit into 8..b; e.g. e (14) &
        // 3 = 2, then 2 | 8 = 10, giving a.
        g &= 3;

        g |= 8;

        mUuidChars[19] = "0123456789abcdef".substring(g, g+1);

        // Dashes overwrite slots 8, 13, 18 and 23 for the 8-4-4-4-12 layout, leaving 32 hex digits
        // around them.
        mUuidChars[23] = "-";
        mUuidChars[18] = "-";
        mUuidChars[13] = "-";
        mUuidChars[8] = "-";

        return TextUtils.join("", mUuidChars);
    }

    /**
     * A zero week or day is left out; e.g. ("Clinic", 3, 2) gives "You are in Clinic: Week 3 + 2
     * days", and (null, 0, 5) gives "You are in  5 days".
     */
    public static String describeLocation(String currentLocation, int startWeek, int startDay) {
        String result = "You are in ";
        if(currentLocation != null) {
            result += currentLocation;
        }

        if(startWeek != 0 ) {
            result += ": Week " + startWeek;
        }

        if(startDay != 0) {
            if(result.contains("Week")) {
                result += " +";
            }
            result += " " + startDay + " days";
        }

        return result;
    }

    public static String formatTime(long timeInMillis) {
        Date date = new Date(timeInMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
        return dateFormat.format(date);
    }


    public static boolean isAudioFile(String path) {
        // An unknown extension yields a null type, which counts as no match.
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("audio");
    }

    public static boolean isImageFile(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("video");
    }

    public static String formatDuration(int millis) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        // Integer division drops leftover milliseconds; e.g. 3,725,000 ms is 3725 s, so hours 1,
        // minutes 2, seconds 5 give 1:02:05, while 65,000 ms gives 01:05.
        int totalSeconds = millis / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public static Date toDate(long time) {
        return new Date(time);
    }

    public static RequestBody toTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }
}

package com.galnovex.bluebills.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows them. The text holds no path separator, so it also serves as a file
 * name.
 */
public class DateFormatter {
    public static String format(long time) {
        return new SimpleDateFormat("MMM d, yyyy h.mm.ss a", Locale.US).format(new Date(time));
    }
}

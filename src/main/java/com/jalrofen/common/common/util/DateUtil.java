/*
 * Formats in the device's default time zone; Locale.US keeps the digits ASCII whatever the user's
 * language.
 */
package com.jalrofen.common.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getNowDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}

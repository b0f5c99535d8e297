/*
 * Scales a byte count by powers of 1024 and prints it with at most one decimal.
 */
package com.eltevio.dgc.util.format;

import java.text.DecimalFormat;

public class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /** A readable size: 512 B, 1.5 KB, 2 MB, up to GB. */
    public static String format(double bytes) {
        int unit = 0;
        // Stops at GB: 1536 gives 1.5 KB, and 5 TB prints as 5120 GB.
        while (bytes >= 1024 && unit < UNITS.length - 1) {
            bytes /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#").format(bytes) + " " + UNITS[unit];
    }
}

package com.sybenex.base.util;

public class StringUtil {
    /** Decimal text to int; 0 when the text is not a number. */
    public static int string2int(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

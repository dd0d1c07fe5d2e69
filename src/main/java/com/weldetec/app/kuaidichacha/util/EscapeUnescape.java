/*
 * Converts text to and from a percent-escaped form. escape keeps letters and digits, writes other
 * chars below 256 as "%" plus two hex digits and the rest as "%u" plus four. unescape turns both
 * forms back into chars and copies other text unchanged.
 */
package com.weldetec.app.kuaidichacha.util;

/**
 * 转义，逆转义 适用于unicode编码
 **/
public class EscapeUnescape {
    /**
     * 编码
     */
    public static String escape(String src) {
        int i;
        char j;
        StringBuffer tmp = new StringBuffer();
        // Six output chars, as in "%u" plus four digits, is the longest form per input char.
        tmp.ensureCapacity(src.length() * 6);
        for (i = 0; i < src.length(); i++) {
            j = src.charAt(i);
            // Character's letter tests accept non-ASCII letters too, so for example 'é' is kept as
            // is rather than escaped.
            if (Character.isDigit(j) || Character.isLowerCase(j) || Character.isUpperCase(j))
                tmp.append(j);
            else if (j < 256) {
                tmp.append("%");
                // Pads to two digits; for example, tab (9) becomes "%09" and space (32) becomes
                // "%20".
                if (j < 16)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            } else {
                // Other chars become %u plus four hex digits, e.g. 0x4e2d gives "%u4e2d" and
                // 0x627 gives "%u0627", as unescape reads them.
                tmp.append("%u");
                if (j < 0x1000)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            }
        }
        return tmp.toString();
    }

    /**
     * 解码
     */
    public static String unescape(String src) {
        StringBuffer tmp = new StringBuffer();
        tmp.ensureCapacity(src.length());
        int lastPos = 0, pos = 0;
        char ch;
        while (lastPos < src.length()) {
            pos = src.indexOf("%", lastPos);
            // A "%" at the current position starts an escape. The input must be well formed, since
            // a "%" without enough following chars makes charAt or substring throw.
            if (pos == lastPos) {
                if (src.charAt(pos + 1) == 'u') {
                    ch = (char) Integer.parseInt(src.substring(pos + 2, pos + 6), 16);
                    tmp.append(ch);
                    lastPos = pos + 6;
                } else {
                    ch = (char) Integer.parseInt(src.substring(pos + 1, pos + 3), 16);
                    tmp.append(ch);
                    lastPos = pos + 3;
                }
            } else {
                if (pos == -1) {
                    tmp.append(src.substring(lastPos));
                    lastPos = src.length();
                } else {
                    // Copies the plain text before the next "%", which the next pass then decodes.
                    tmp.append(src.substring(lastPos, pos));
                    lastPos = pos;
                }
            }
        }
        return tmp.toString();
    }
}

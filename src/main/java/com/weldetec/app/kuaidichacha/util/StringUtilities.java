/*
 * Formats money strings and converts between text and streams. The formatAmount overloads treat
 * the digits as a count of the smallest unit and place a decimal point placeholder digits from the
 * right; the three-argument one can also group the integer part in threes. formatAmt first pads or
 * cuts the existing decimals to placeholder digits. The parse overloads highlight regex matches in
 * HTML text, wrap a string as a stream and read a stream back into a string.
 */
package com.weldetec.app.kuaidichacha.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * 格式化操作类
 * 
 */
public class StringUtilities {
	
	/**
	 * Treats amt as an integer in the smallest unit. Commas and dots are dropped, then a point is
	 * inserted placeholder digits from the right: "1,234.50" with 2 gives "1234.50". When amt is null,
	 * empty or "null", the result is "0.00" for 2 places. Input shorter than placeholder
	 * is returned unchanged, without a point.
	 */
	public static String formatAmount(String amt, int placeholder) {
		if (StringUtils.isEmpty(amt) || "null".equalsIgnoreCase(amt)) {
			amt = "0000000000";
		}

		if (amt.contains(",")) {
			amt = amt.replaceAll(",", "");
		}

		if (amt.contains(".")) {
			amt = amt.replaceAll("\\.", "");
		}

		StringBuilder sb = new StringBuilder(amt);
		if (sb.length() >= placeholder) {
			sb.insert(sb.length() - placeholder, ".");
			// BigDecimal drops leading zeros: "000123" with 2 becomes "0001.23" and then "1.23".
			amt = new BigDecimal(sb.toString()).toPlainString();
		}

		return amt;
	}
	
	/**
	 * 格式化元
	 * @param amt 
	 * @param placeholder 表示的是需要留小数的位数
	 * @param splitter 表示是否需要使用多个般的"分隔符
	 */
    public static String formatAmount(String amt, int placeholder, boolean splitter) {
        if (StringUtils.isEmpty(amt) || "null".equalsIgnoreCase(amt)) {
            amt = "0000000000";
        }

        if (amt.contains(",")) {
            amt = amt.replaceAll(",", "");
        }

        boolean flag = false;
        // Every "-" is removed and the sign is put back only at the end. If the digits are fewer
        // than placeholder, the stripped digit string is returned as it is.
        if (amt.startsWith("-")) {
            flag = true;
            amt = amt.replaceAll("-", "");
        }
        
        if (amt.contains(".")) {
            amt = amt.replaceAll("\\.", "");
        }

        StringBuilder sb = new StringBuilder(amt);
        if (sb.length() >= placeholder) {
            sb.insert(sb.length() - placeholder, ".");
            // BigDecimal keeps the scale, so the plain string always has exactly placeholder
            // decimals, which the reversed copy below depends on.
            BigDecimal bd = new BigDecimal(sb.toString());
            sb.delete(0, sb.length());
            sb.append(bd.toPlainString());
            sb.reverse();
            StringBuilder nsb = new StringBuilder();
            if (placeholder > 0) {
                // In the reversed string, the first placeholder + 1 chars are the decimals and the
                // point, which go to nsb untouched.
                nsb.append(sb.subSequence(0, placeholder + 1));
                sb.delete(0, placeholder + 1);
            }

            if (splitter) {
                int count = 0;
                // count is ceil(length / 3). Example: "123456789" with 2 reverses to "98.7654321";
                // "98." moves to nsb, then "765", "432" and "1" are each added with a comma, and
                // the trailing comma is removed before reversing gives "1,234,567.89".
                if (sb.length() % 3 == 0) {
                    count = sb.length() / 3;
                } else {
                    count = sb.length() / 3 + 1;
                }
                for (int i = 0; i < count; i++) {
                    nsb.append(sb.subSequence(i * 3, ((i + 1) * 3 > sb.length() ? sb.length()
                            : (i + 1) * 3))).append(",");
                }
                nsb.deleteCharAt(nsb.length() - 1);
            } else {
                nsb.append(sb);
            }
            
            if (flag) {
                amt = nsb.reverse().insert(0, "-").toString();
            } else {
                amt = nsb.reverse().toString();
            }
        }
        
        return amt;
    }
    
    /**
     * Cuts without rounding: with 2 places, "12.5" becomes "12.50", "12" becomes "12.00" and
     * "12.345" becomes "12.34". Null or "null" (case-sensitive here) becomes "", which is padded
     * to "00" and formats as "0.00".
     */
    public static String formatAmt(String amt, int placeholder, boolean splitter) {
        if (StringUtils.isEmpty(amt) || "null".equals(amt)) {
            amt = "";
        }

        int size = 0;
        if (amt.contains(".")) {
            String[] str = amt.split("\\.", -1);
            size = str[1].length();
        }
        
        for (int i = size; i < placeholder; i++) {
            amt += "0";
        }
        
        for (int i = size; i > placeholder; i--) {
            amt = amt.substring(0, amt.length() - 1);
        }
        amt = formatAmount(amt, placeholder, splitter);
        return amt;
    }
	
	public static SpannableStringBuilder parse(String html, String regex, Context context) {
        // Matching runs on the plain text after fromHtml has dropped the markup, so the regex
        // cannot target tags. With INCLUSIVE_EXCLUSIVE, text inserted at a span's start takes the
        // red colour and text inserted at its end does not.
        String allText = Html.fromHtml(html).toString();
	    SpannableStringBuilder spanText = new SpannableStringBuilder(allText);
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(spanText);

        while (matcher.find()) {
            spanText.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanText;
	}
	
	public static InputStream parse(String str){
		// getBytes uses the platform default charset.
		InputStream in = new ByteArrayInputStream(str.getBytes());
		return in;
	}

	/**
	 * readLine drops line terminators, so lines are joined with no separator. The caller keeps
	 * ownership of inputStream, which is not closed here.
	 */
	public static String parse(InputStream inputStream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		String temp;
		StringBuilder builder = new StringBuilder();
		while((temp = reader.readLine()) != null){
			builder.append(new String(temp.getBytes(),"UTF-8"));
		}
		return builder.toString();
	}
}

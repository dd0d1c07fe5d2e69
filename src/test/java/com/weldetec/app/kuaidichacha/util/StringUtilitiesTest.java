package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilitiesTest {

    @Test
    public void amountFormats() {
        assertEquals("1234.50", StringUtilities.formatAmount("1,234.50", 2));
        assertEquals("0.00", StringUtilities.formatAmount(null, 2));
        assertEquals("5", StringUtilities.formatAmount("5", 2));
        assertEquals("-1,234,567.89", StringUtilities.formatAmount("-123456789", 2, true));
        assertEquals("1234567.89", StringUtilities.formatAmount("123456789", 2, false));
        assertEquals("123,456", StringUtilities.formatAmount("123456", 0, true));
        assertEquals("12.50", StringUtilities.formatAmt("12.5", 2, true));
        assertEquals("3.14", StringUtilities.formatAmt("3.14159", 2, false));
        assertEquals("12.00", StringUtilities.formatAmt("12.", 2, false));
    }

    @Test
    public void parseMarksMatchesAndReadsStreams() throws Exception {
        SpannableStringBuilder text = StringUtilities.parse("<b>SF12</b> to SF34", "SF\\d+",
                RuntimeEnvironment.getApplication());
        assertEquals("SF12 to SF34", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals("单号line2", StringUtilities.parse(StringUtilities.parse("单号\nline2")));
    }
}

package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EscapeUnescapeTest {

    @Test
    public void escapesAndUnescapesBothWays() {
        String text = "Ab9 \n中ا/";
        String escaped = EscapeUnescape.escape(text);
        assertEquals("Ab9%20%0a%u4e2d%u0627%2f", escaped);
        assertEquals(text, EscapeUnescape.unescape(escaped));
    }
}

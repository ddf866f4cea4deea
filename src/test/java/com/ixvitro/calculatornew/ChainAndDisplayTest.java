/*
 * Drives Main through its keys with Run and reads the entry line, checking three things: an
 * operator key evaluates what is pending, an error leaves nothing for the next result, and results
 * carry separators that later keys can still read.
 */
package com.ixvitro.calculatornew;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chained operations and the result's display, through Main's keys. */
@RunWith(RobolectricTestRunner.class)
public class ChainAndDisplayTest {

    /**
     * Each call opens a new Main, so no two assertions built on it share state.
     */
    private static String entryAfter(String keys) throws Exception {
        return Run.entryAfter(Run.start(), keys);
    }

    @Test
    public void powerIsEvaluatedWhenChained() throws Exception {
        // The add key first works out 2^3 = 8, and 8 + 1 gives 9.0.
        assertEquals("9.0", entryAfter("button2 buttonY button3 buttonAdd button1 buttonEqual"));
    }

    @Test
    public void chainedDivisionByZeroShowsErrorAndLeavesNoTrace() throws Exception {
        Main main = Run.start();
        Run.press(main, "button8 buttonDevide button0 buttonAdd");
        assertEquals("Error", Run.text(main, R.id.txtInput));
        Run.press(main, "buttonEqual buttonClear button2 buttonAdd button3 buttonEqual");
        assertEquals("5.0", Run.text(main, R.id.txtInput));
        // Without a clear, the operands after the error still give 2 + 3 = 5.0, so the failed
        // division adds nothing to the chain.
        assertEquals("5.0", entryAfter("button8 buttonDevide button0 buttonAdd button2 buttonAdd button3 buttonEqual"));
    }

    @Test
    public void logBaseYReplacesPendingMinus() throws Exception {
        // The logy key replaces the pending minus, giving log of 5 in base 2 rather than a
        // subtraction; a long press on LN does the same without the second mode.
        assertEquals("2.321928094887362", entryAfter("button5 buttonSubtract buttonSecond buttonLN button2 buttonEqual"));
        assertEquals("2.321928094887362", entryAfter("button5 buttonSubtract buttonLN:long button2 buttonEqual"));
    }

    @Test
    public void thousandsSeparatorsSkipTheSign() throws Exception {
        // Grouping counts only digits: 5 − 128 = −123 gets no comma after the sign, while −123456
        // gets one.
        assertEquals("-123.0", entryAfter("button5 buttonSubtract button1 button2 button8 buttonEqual"));
        assertEquals("-123,456.0", entryAfter("button0 buttonSubtract button1 button2 button3 button4 button5 button6 buttonEqual"));
        assertEquals("1,234,567.0", entryAfter("button1 button2 button3 button4 button5 button6 button7 buttonAdd button0 buttonEqual"));
        assertEquals("-0.5", entryAfter("button1 buttonSubtract button1 buttonDecimal button5 buttonEqual"));
    }

    @Test
    public void resultWithSeparatorsIsReadByTheNextKey() throws Exception {
        String thousand = "button9 button9 button9 buttonAdd button1 buttonEqual ";
        assertEquals("1,000.0", entryAfter(thousand));
        assertEquals("1,001.0", entryAfter(thousand + "buttonAdd button1 buttonEqual"));
        // 999 + 1 shows 1,000.0, yet squaring, storing and recalling, or negating it give plain
        // text, so each key reads the grouped 1,000.0 as 1000.
        assertEquals("1000000.0", entryAfter(thousand + "buttonSquare"));
        assertEquals("1000.0", entryAfter(thousand + "buttonMplus buttonClear buttonMR"));
        assertEquals("-1000.0", entryAfter(thousand + "buttonReciprocal:long"));
    }
}

/*
 * Checks Main's error cases through its keys: percent with nothing to act on, division by zero,
 * backspace on a single digit and on a result, and an operator key pressed twice.
 */
package com.ixvitro.calculatornew;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main's error paths and the guards of its keys. */
@RunWith(RobolectricTestRunner.class)
public class MainErrorsTest {

    private Main main;

    @Before
    public void start() {
        main = Run.start();
    }

    private String entry(String keys) throws Exception {
        return Run.entryAfter(main, keys);
    }

    @Test
    public void percentWithOperatorPendingAndNoEntryIsError() throws Exception {
        // With 5 + pending and no entry, percent shows Error and empties the stack line; the next
        // sum still gives 5.0.
        assertEquals("Error", entry("button5 buttonAdd buttonPercent"));
        assertEquals("", Run.text(main, R.id.txtStack));
        assertEquals("5.0", entry("button3 buttonAdd button2 buttonEqual"));
    }

    @Test
    public void divisionByZeroIsErrorAndAnOperatorRestartsFromZero() throws Exception {
        assertEquals("Error", entry("button5 buttonDevide button0 buttonEqual"));
        // After the Error, an operator starts from 0: the stack line shows 0, and 3 = gives 0 + 3
        // = 3.0.
        assertEquals("", entry("buttonAdd"));
        assertEquals("0", Run.text(main, R.id.txtStack));
        assertEquals("3.0", entry("button3 buttonEqual"));
    }

    @Test
    public void backspaceLeavesZeroAndSparesAResult() throws Exception {
        // Backspace on a single digit leaves 0 rather than an empty entry.
        assertEquals("0", entry("button7 buttonBackspace"));
        // Backspace does not edit a result, so the 5.0 stays.
        assertEquals("5.0", entry("button2 buttonAdd button3 buttonEqual buttonBackspace"));
    }

    @Test
    public void repeatedOperatorKeyChangesNothing() throws Exception {
        // The second plus finds no entry and leaves the stack at 2.
        entry("button2 buttonAdd buttonAdd");
        assertEquals("2", Run.text(main, R.id.txtStack));
        assertEquals("5.0", entry("button3 buttonEqual"));
    }
}

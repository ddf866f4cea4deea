/*
 * Checks bracket expressions typed through Main's keys, along with the infix-to-postfix conversion
 * in Calculator and the postfix evaluation in Bcd.
 */
package com.ixvitro.calculatornew;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: bracket expressions, and the conversion and evaluation they rest on. */
@RunWith(RobolectricTestRunner.class)
public class InfixTest {

    @Test
    public void bracketExpressionIsEvaluatedAndItsResultChainsOn() throws Exception {
        Main main = Run.start();
        // From a bracket key on, the entry line shows the typed expression as text instead of a
        // number.
        Run.press(main, "buttonLeftBrac button2 buttonAdd button3 buttonRightBrac buttonMultiply button4");
        assertEquals("(2+3)*4", Run.text(main, R.id.txtInput));
        Run.press(main, "buttonEqual");
        assertEquals("20.0", Run.text(main, R.id.txtInput));

        // After =, the result 4.0 chains like any number (4 + 1 = 5.0), and the stack line is left
        // empty.
        Run.press(main, "buttonLeftBrac button8 buttonDevide button2 buttonRightBrac buttonEqual buttonAdd button1 buttonEqual");
        assertEquals("5.0", Run.text(main, R.id.txtInput));
        assertEquals("", Run.text(main, R.id.txtStack));
    }

    @Test
    public void precedenceBracketsAndLeftAssociativity() {
        // Operands are single digits, so the postfix string has no separators; multiplication
        // binds tighter than addition, brackets override that, and equal operators go left to
        // right, so 8-3-2 gives 83-2-.
        assertEquals("234*+", Calculator.infixtopostfix("2+3*4"));
        assertEquals("23+4*", Calculator.infixtopostfix("(2+3)*4"));
        assertEquals("83-2-", Calculator.infixtopostfix("8-3-2"));
        assertEquals("82/2/", Calculator.infixtopostfix("8/2/2"));
    }

    @Test
    public void bcdDividesInIntegers() {
        // Bcd's stack holds ints, so 7 / 2 gives 3 and not 3.5.
        assertEquals(3.0, new Bcd().calculate("72/"), 0);
    }

    @Test
    public void extraClosingBracketDoesNotSpoilTheNextExpression() throws Exception {
        Main main = Run.start();
        // The first expression has a closing bracket with no match; the next expression must still
        // give 3.0.
        Run.press(main, "buttonLeftBrac button2 buttonRightBrac buttonRightBrac buttonEqual");
        Run.press(main, "buttonLeftBrac button1 buttonAdd button2 buttonRightBrac buttonEqual");
        assertEquals("3.0", Run.text(main, R.id.txtInput));
    }

    @Test
    public void divisionByZeroLeavesTheTypedText() throws Exception {
        Main main = Run.start();
        // Division by zero gives no result, so the expression stays on the entry line as typed.
        Run.press(main, "buttonLeftBrac button8 buttonDevide button0 buttonRightBrac buttonEqual");
        assertEquals("(8/0)", Run.text(main, R.id.txtInput));
    }
}

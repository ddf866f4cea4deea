/*
 * Calls Calculator's methods directly on a Main opened by Run.start, checking both the results and
 * the two flags on Main that switch them: divide for percentage and isRad for the trigonometric
 * methods.
 */
package com.ixvitro.calculatornew;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules in Calculator that the keys rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own Main and
     * flag changes do not carry over.
     */
    private final Main main = Run.start();
    /**
     * calc is built on main, so setting main.divide or main.isRad below changes calc's answers.
     */
    private final Calculator calc = new Calculator(main);

    @Test
    public void divisionByZeroIsError() {
        assertEquals("Error", calc.devide(1, 0));
        assertEquals("0.25", calc.devide(1, 4));
    }

    @Test
    public void percentageDividesUnlessAfterADivision() {
        assertEquals(0.05, calc.percentage(5), 1e-12);
        main.divide = true;
        // After a division, 5 is multiplied by 100 instead of divided by it.
        assertEquals(500.0, calc.percentage(5), 1e-12);
    }

    @Test
    public void trigonometryFollowsTheUnit() {
        assertEquals(1.0, calc.sin(Math.PI / 2), 1e-12);
        assertEquals(Math.PI / 2, calc.sininverse(1.0), 1e-12);
        main.isRad = false;
        assertEquals(0.5, calc.sin(30.0), 1e-12);
        assertEquals(90.0, calc.sininverse(1.0), 1e-12);
        assertEquals(0.5, calc.cos(60.0), 1e-12);
        assertEquals(45.0, calc.taninverse(1.0), 1e-12);
    }

    @Test
    public void factorialOfNonIntegerStopsBelowOne() {
        // 4.5 × 3.5 × 2.5 × 1.5 = 59.0625: the factor drops by one and stops before falling below
        // one, so factorial(1.5) is just 1.5.
        assertEquals(59.0625, calc.factorial(4.5), 1e-12);
        assertEquals(1.5, calc.factorial(1.5), 1e-12);
    }

    @Test
    public void logarithmsPowersAndRoots() {
        // These expect base 2 for the first three (2^3 = 8, log of 8 in base 2 is 3); EE gives 1.5
        // × 10^3.
        assertEquals(3.0, calc.logbase10long(8.0), 1e-12);
        assertEquals(8.0, calc.tenpowxlong(3.0), 1e-12);
        assertEquals(3.0, calc.naturalloglong(8.0, 2.0), 1e-12);
        assertEquals(3.0, calc.xrooty(27.0, 3.0), 1e-12);
        assertEquals(1500.0, calc.EE(1.5, 3.0), 1e-12);
    }
}

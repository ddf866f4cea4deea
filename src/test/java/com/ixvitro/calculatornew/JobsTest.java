/*
 * Goes through the calculator's keys: number entry, arithmetic and chains, binary and unary
 * scientific keys, trigonometry and the unit, hyperbolic functions, the second mode, constants,
 * percent, memory, editing and negation. Each test presses key names through Run on one Main and
 * checks the entry line, the stack line and key labels. State carries from step to step within a
 * test, so later steps begin with buttonClear wherever an earlier value would get in the way.
 */
package com.ixvitro.calculatornew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test for each of the jobs 2 to 14 in shared/JOBS.md, through Main's keys. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private Main main;

    @Before
    public void start() {
        main = Run.start();
    }

    private String entry(String keys) throws Exception {
        return Run.entryAfter(main, keys);
    }

    /**
     * The stack line holds the pending left operand while an operator waits.
     */
    private String stack() {
        return Run.text(main, R.id.txtStack);
    }

    @Test
    public void typeANumber() throws Exception {
        // Leading zeros are dropped and the second decimal point is ignored, so 0 0 7 0 . 5 . 3
        // reads 70.53.
        assertEquals("70.53", entry("button0 button0 button7 button0 buttonDecimal button5 buttonDecimal button3"));
    }

    @Test
    public void arithmeticWithEquals() throws Exception {
        // Results above 999 get thousands separators: 1234 × 2 shows 2,468.0.
        assertEquals("2,468.0", entry("button1 button2 button3 button4 buttonMultiply button2 buttonEqual"));
        assertEquals("5.0", entry("buttonClear button9 buttonSubtract button4 buttonEqual"));
        assertEquals("3.5", entry("buttonClear button7 buttonDevide button2 buttonEqual"));
        assertEquals("5.0", entry("buttonClear button2 buttonAdd button3 buttonEqual"));
    }

    @Test
    public void chainAndSwitchOperators() throws Exception {
        // The multiply key works out the pending 2 + 3, moves 5.0 to the stack line and clears the
        // entry; 5 × 4 then gives 20.0.
        assertEquals("", entry("button2 buttonAdd button3 buttonMultiply"));
        assertEquals("5.0", stack());
        assertEquals("20.0", entry("button4 buttonEqual"));
        // Pressing minus right after plus replaces the plus, so the sum is 6 − 2 = 4.0.
        assertEquals("4.0", entry("buttonClear button6 buttonAdd buttonSubtract button2 buttonEqual"));
    }

    @Test
    public void binaryScientificKeys() throws Exception {
        assertEquals("1,024.0", entry("button2 buttonY button1 button0 buttonEqual"));
        // The result is compared with Math.pow(27, 1/3) rather than 3.0, since a root taken as a
        // power lands just off 3.
        assertEquals(String.valueOf(Math.pow(27, 1.0 / 3)), entry("buttonClear button2 button7 buttonRootY button3 buttonEqual"));
        assertEquals("1,500.0", entry("buttonClear button1 buttonDecimal button5 buttonEE button3 buttonEqual"));
        // Second turns LN into logy, and 8 in base 2 gives 3.0; the second Second press turns the
        // mode off again before =.
        assertEquals("3.0", entry("buttonClear button8 buttonSecond buttonLN buttonSecond button2 buttonEqual"));
        assertEquals("2.0", entry("buttonClear button9 buttonLN:long button3 buttonEqual"));
        // 10^400 is past the double range, so the result is Infinity.
        assertEquals("Infinity", entry("buttonClear button1 button0 buttonY button4 button0 button0 buttonEqual"));
    }

    @Test
    public void unaryFunctions() throws Exception {
        // Each pair holds the keys to press and the expected entry; the keys also serve as the
        // assertion message.
        String[][] cases = {
            {"button3 buttonSquare", "9.0"},
            {"button2 buttonCube", "8.0"},
            {"button5 buttonFactorial", "120.0"},
            {"button4 buttonReciprocal", "0.25"},
            {"button9 button2rootX", "3.0"},
            {"button2 button7 button3Root", "3.0"},
            {"button1 buttonEpowX", "2.7182818285"},
            {"button3 buttonTenX", "1000.0"},
            {"buttonSecond button3 buttonTenX buttonSecond", "8.0"},
            {"button1 buttonLN", "0.0"},
            {"button1 button0 button0 buttonLog", "2.0"},
            {"buttonSecond button8 buttonLog buttonSecond", "3.0"},
            {"button8 buttonLog:long", "3.0"},
        };
        for (String[] c : cases) {
            // Each case starts with Clear so no earlier result or operator carries over; the cases
            // that press Second press it again to leave the mode off.
            assertEquals(c[0], c[1], entry("buttonClear " + c[0]));
        }
        // A unary key acts on the entry only: 2 + 3² = 11.0.
        assertEquals("11.0", entry("buttonClear button2 buttonAdd button3 buttonSquare buttonEqual"));
        // With no entry after the plus, cube takes the 2 from the stack and drops the pending
        // addition, giving 8.0 and an empty stack line.
        assertEquals("8.0", entry("buttonClear button2 buttonAdd buttonCube"));
        assertEquals("", stack());
    }

    @Test
    public void trigonometryInRadiansThenDegrees() throws Exception {
        assertEquals(String.valueOf(Math.sin(1)), entry("button1 buttonSine"));
        // The unit starts as radians, and this key switches it to degrees and relabels itself Deg.
        main.findViewById(R.id.buttonRad).performClick();
        assertEquals("Deg", Run.text(main, R.id.buttonRad));
        assertEquals(String.valueOf(Math.sin(Math.toRadians(30))), entry("button3 button0 buttonSine"));
        assertEquals(String.valueOf(Math.cos(Math.toRadians(60))), entry("button6 button0 buttonCos"));
        // A long press on tan gives the inverse: the arctangent of 1 is 45.0 degrees.
        assertEquals("45.0", entry("button1 buttonTan:long"));
        assertEquals("0.0", entry("buttonSecond button1 buttonCos"));
    }

    @Test
    public void hyperbolicFunctions() throws Exception {
        assertEquals(String.valueOf(Math.sinh(1)), entry("button1 buttonSinH"));
        assertEquals(String.valueOf(Math.tanh(1)), entry("button1 buttonTanH"));
        assertEquals(String.valueOf(Math.cosh(1)), entry("button1 buttonCosH"));
        // Second stays on into the next line, so SinH there gives asinh(1) = ln(1 + √2).
        assertEquals("0.0", entry("buttonSecond button1 buttonCosH"));
        assertEquals(String.valueOf(Math.log(1 + Math.sqrt(2))), entry("button1 buttonSinH"));
        // Second turns the mode off, yet the long press still gives the inverse: atanh(0.5) = ½ ln
        // 3.
        assertEquals(String.valueOf(0.5 * Math.log(3)), entry("buttonSecond buttonClear buttonDecimal button5 buttonTanH:long"));
    }

    @Test
    public void secondTogglesLabelsAndInverses() throws Exception {
        main.findViewById(R.id.buttonSecond).performClick();
        assertEquals("sin-1", Run.text(main, R.id.buttonSine));
        assertEquals("logy", Run.text(main, R.id.buttonLN));
        assertEquals("log2", Run.text(main, R.id.buttonLog));
        assertEquals("2x", Run.text(main, R.id.buttonTenX));
        assertEquals(String.valueOf(Math.PI / 2), entry("button1 buttonSine"));
        main.findViewById(R.id.buttonSecond).performClick();
        assertEquals("sin", Run.text(main, R.id.buttonSine));
        assertEquals("10x", Run.text(main, R.id.buttonTenX));
        assertEquals(String.valueOf(Math.sin(1)), entry("button1 buttonSine"));
    }

    @Test
    public void constants() throws Exception {
        assertEquals("2.7182818285", entry("buttonE"));
        assertEquals("3.14159265358", entry("buttonPie"));
        // A constant replaces the typed 12, and digits typed after it are appended to its text.
        assertEquals("2.71828182853", entry("buttonClear button1 button2 buttonE button3"));
        assertEquals("3.141592653583", entry("buttonClear button1 button2 buttonPie button3"));
        double random = Double.parseDouble(entry("buttonRand"));
        assertTrue(random >= 0 && random < 1);
    }

    @Test
    public void percent() throws Exception {
        // With a product pending, percent turns 50 into 0.5, and = gives 200 × 0.5 = 100.0.
        assertEquals("0.5", entry("button2 button0 button0 buttonMultiply button5 button0 buttonPercent"));
        assertEquals("100.0", entry("buttonEqual"));
        // With a sum pending, percent takes that share of the left operand, so 10% of 200 is 20.0,
        // and = then gives 220.0.
        assertEquals("20.0", entry("buttonClear button2 button0 button0 buttonAdd button1 button0 buttonPercent"));
        assertEquals("220.0", entry("buttonEqual"));
        assertEquals("0.05", entry("buttonClear button5 buttonPercent"));
        // Right after a division result, percent multiplies by 100, so 4 becomes 400.0.
        assertEquals("400.0", entry("buttonClear button8 buttonDevide button2 buttonEqual buttonPercent"));
    }

    @Test
    public void memory() throws Exception {
        // Memory keeps adding across Clear, so 5 + 3 gives 8.0; M− then takes 2 off it.
        assertEquals("8.0", entry("button5 buttonMplus buttonClear button3 buttonMplus buttonMR"));
        assertEquals("6.0", entry("buttonClear button2 buttonMminus buttonMR"));
        assertEquals("0.0", entry("buttonMC buttonMR"));
    }

    @Test
    public void editAndClear() throws Exception {
        assertEquals("12", entry("button1 button2 button3 buttonBackspace"));
        assertEquals("124", entry("button4"));
        // A long press on backspace clears the whole entry to 0.
        assertEquals("0", entry("buttonBackspace:long"));
        // Clear empties the stack and entry lines, but the unit, the second mode and the stored 5
        // all stay, as the assertions below show.
        entry("buttonRad buttonSecond button5 buttonMplus button7 buttonAdd button2 buttonClear");
        assertEquals("", stack());
        assertEquals("0", Run.text(main, R.id.txtInput));
        assertEquals("Deg", Run.text(main, R.id.buttonRad));
        assertEquals("sin-1", Run.text(main, R.id.buttonSine));
        assertEquals("5.0", entry("buttonMR"));
    }

    @Test
    public void negate() throws Exception {
        // A long press on the reciprocal key negates the entry instead.
        assertEquals("-5.0", entry("button5 buttonReciprocal:long"));
    }
}

/*
 * Evaluates a postfix string in which each operand is a single digit character and each other
 * character is one of + - * /. Digits are pushed as ints, and each operator replaces the top two
 * values with its result. The final popped value is returned as a double, so "23+4*" gives (2+3)*4
 * = 20.
 */
package com.ixvitro.calculatornew;

public class Bcd {

    public double calculate(String expression) {
        int length = expression.length();
        Stack stack = new Stack(length);

        for (int i = 0; i < length; i++) {
            char current = expression.charAt(i);
            if (current >= '0' && current <= '9') {
                stack.push(current - '0');
            } else {
                // The right operand is popped first because it was pushed last, so "82-" computes
                // 8-2 = 6.
                int operand2 = stack.pop();
                int operand1 = stack.pop();
                int result = 0;
                switch (current) {
                    case '+': result = operand1 + operand2; break;
                    case '-': result = operand1 - operand2; break;
                    case '*': result = operand1 * operand2; break;
                    // This is int division, which truncates, so "72/" yields 3.
                    case '/': result = operand1 / operand2; break;
                }
                stack.push(result);
            }
        }
        return stack.pop();
    }
}

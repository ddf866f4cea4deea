/*
 * Pairs an infix-to-postfix converter with instance helpers for arithmetic, trigonometric,
 * logarithmic and power functions. The converter keeps its operator stack in a static char array
 * with a static top index, so every caller shares it; infixtopostfix resets top to 0 on entry.
 * Slot 0 is never written, and its default value 0 marks the empty stack. The trigonometric
 * helpers read main.isRad on each call to choose radians or degrees, and percentage reads
 * main.divide.
 */
package com.ixvitro.calculatornew;

public class Calculator {

    /*function for infix to postfix conversion*/

    static char[] stack = new char[20];
    static int top = 0;

    /**
     * The index is incremented before storing, so the first symbol lands at index 1 and at most 19
     * symbols fit.
     */
    public static void push(char symbol) {
        top++;
        stack[top] = symbol;
    }

    /**
     * Callers must not pop past top 0, because nothing here checks for it.
     */
    public static char pop() {
        char symbol = stack[top];
        top--;
        return symbol;
    }

    public static boolean isAlpha(char symbol) {
        if (((symbol >= 'a') && (symbol <= 'z'))
                || ((symbol >= '0') && (symbol <= '9')))
            return true;
        else
            return false;

    }

    public static boolean isOperator(char symbol) {
        if (symbol == '+' || symbol == '-' || symbol == '*' || symbol == '/') {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Any other character, including '(' and the empty slot value 0, gets 0. The popping loop in
     * infixtopostfix relies on this to stop there.
     */
    public static int precedence(char symbol) {
        int prec = 0;

        switch (symbol) {

            case '+':
                prec = 1;
                break;

            case '-':
                prec = 1;
                break;

            case '/':
                prec = 2;
                break;

            case '*':
                prec = 2;
                break;

        }

        return prec;
    }

    public static String infixtopostfix(String infixbuffer) {

        int j;
        char sym;

        String postfixbuffer = "";
        top = 0;

        for (j = 0; j < infixbuffer.length(); j++) {

            sym = infixbuffer.charAt(j);
            if (sym == '(') {
                push(sym);
            } else if (isAlpha(sym) == true) {
                postfixbuffer += sym;
            } else if (isOperator(sym)) {
                // The operator is pushed directly when the stack is empty, when it binds tighter
                // than the top, or when it sits above an open parenthesis.
                if (stack[top] == 0 || precedence(sym) > precedence(stack[top]) || stack[top] == '(') {
                    push(sym);
                } else {
                    if (precedence(sym) <= precedence(stack[top])) {
                        // Popping equal precedence gives left associativity: "a-b+c" pops '-'
                        // before '+' is pushed, giving "ab-c+".
                        while (precedence(sym) <= precedence(stack[top])) {
                            postfixbuffer += pop();
                        }
                        push(sym);
                    }
                }
            } else if (sym == ')') {

                // Operators are emitted up to the matching '(', which is popped and discarded.
                while ((sym = pop()) != '(') {
                    postfixbuffer += sym;
                }

            }

        }

        // Any operators still on the stack are appended in stack order.
        while (top != 0)

        {
            postfixbuffer += pop();

        }
        return postfixbuffer;
    }


    /*end of infix to postfix conversion*/


    /*Constructor*/

    private Main main;

    /**
     * The Main reference supplies the isRad and divide flags, which are read at call time rather
     * than copied.
     */
    Calculator(Main main){
        this.main = main;
    }



    /*Functions*/
    public double sum(double a, double b){
        return (a+b);
    }

    /**
     * Returns the text "Error" for a zero divisor, otherwise Double.toString of the quotient, so 7
     * and 2 give "3.5".
     */
    public String devide(double a, double b){
        String ans = "Error";
        if(b == 0){
            return ans;
        }
        else {
            Double x = (a / b);
            ans = x.toString();
            return ans;
        }
    }

    /**
     * With main.divide true, 0.5 becomes 50; otherwise 50 becomes 0.5.
     */
    public double percentage(double a){
        double ans = 0;
        if(main.divide == true){
            ans = a*100;
        }else{
            ans = a/100;
        }
        return ans;
    }

    public double difference(double a, double b){
        return (a-b);
    }

    public double product(double a, double b){
        return (a*b);
    }



    /**
     * Each degree-mode call to sin, cos or tan overwrites this with its converted argument.
     */
    double radians = 0;
    /**
     * In degree mode the input is converted first, so sin(30.0) is about 0.5.
     */
    public Double sin(Double x){

        Double ans;
        if(main.isRad == true){
            ans = Math.sin(x);
        }
        else{
            radians = Math.toRadians(x);
            ans = Math.sin(radians);
        }
        return ans;
    }

    /**
     * In degree mode the result is converted back, so sininverse(1.0) gives 90.
     */
    public Double sininverse(Double y){
        if (main.isRad == true) {
            return Math.asin(y);
        }
        else{
            return Math.toDegrees(Math.asin(y));
        }
    }

    public Double cos(Double x){

        Double ans;
        if(main.isRad == true){
            ans = Math.cos(x);
        }
        else{
            radians = Math.toRadians(x);
            ans = Math.cos(radians);
        }
        return ans;
    }

    public Double cosinverse (Double y){
        if (main.isRad == true) {
            return Math.acos(y);
        }
        else{
            return Math.toDegrees(Math.acos(y));
        }
    }

    public Double tan(Double x){


        Double ans;
        if(main.isRad == true){
            ans = Math.tan(x);
        }
        else{
            radians = Math.toRadians(x);
            ans = Math.tan(radians);
        }
        return ans;
    }

    public Double taninverse (Double y){
        if (main.isRad == true) {
            return Math.atan(y);
        }
        else{
            return Math.toDegrees(Math.atan(y));
        }
    }



    double eulerNumber = 2.7182818285;

    /**
     * Multiplies a by a-1, a-2 and so on while the factor is at least 1: 5 gives 120, 2.5 gives
     * 2.5*1.5 = 3.75, and inputs below 2 come back unchanged.
     */
    public Double factorial(Double a) {
        double i = a - 1;
        while (i >= 1) {
            a *= i;
            i--;
        }
        return a;

    }

    public double inverse(Double a) {
        return (1 / a);
    }

    public double squareroot(Double a) {
        return Math.sqrt(a);
    }

    public double cuberoot(Double a) {
        return Math.cbrt(a);
    }

    public double naturallog(Double a) {
        return Math.log(a);
    }

    /**
     * Uses change of base to get the log of a in base b, so (8, 2) gives 3.
     */
    public double naturalloglong(Double a, Double b) {
        return Math.log(a) / Math.log(b);
    }


    public double logbase10(Double a) {
        return Math.log10(a);
    }

    /**
     * Returns the base-2 logarithm, so 8 gives 3.
     */
    public double logbase10long(Double a) {
        return Math.log(a) / Math.log(2);
    }

    public double square(Double a) {
        return Math.pow(a, 2);
    }

    public double cube(Double a) {
        return Math.pow(a, 3);
    }

    public double tenpowx(Double a) {
        return Math.pow(10, a);
    }

    public double tenpowxlong(Double a) {
        return Math.pow(2, a);
    }

    /**
     * Uses the stored approximation of e rather than Math.E.
     */
    public double epowx(Double a) {
        return Math.pow(eulerNumber, a);
    }

    public double xpowy(Double a, Double b) {
        return Math.pow(a, b);
    }


    public double sinh(Double a) {
        return Math.sinh(a);
    }

    public double asinh(Double a) {
        return Math.log(a + Math.sqrt((a * a) + 1));
    }

    public double cosh(Double a) {
        return Math.cosh(a);
    }

    public double acosh(Double a) {
        // Real only for a >= 1; below that, the square root of a negative number yields NaN.
        return Math.log(a + (Math.sqrt((a * a) - 1)));
    }

    public double tanh(Double a) {
        return Math.tanh(a);
    }

    public double atanh(Double a) {
        // Real only for |a| < 1; at a = 1 the quotient becomes infinite.
        return (0.5 * (Math.log((1 + a) / (1 - a))));
    }

    /**
     * Computes the b-th root as a to the power 1/b, so (27, 3) gives about 3.
     */
    public double xrooty(Double a, Double b) {
        return Math.pow(a, 1 / b);
    }

    /**
     * Scientific notation a × 10^b: (1.5, 3) gives 1500.
     */
    public double EE(Double a, Double b) {
        return (a * (Math.pow(10, b)));
    }
}

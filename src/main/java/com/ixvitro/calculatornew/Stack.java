package com.ixvitro.calculatornew;

/**
 * Fixed-size int stack that Bcd.calculate evaluates postfix on.
 */
public class Stack {

    private int[] items;
    private int top = -1;

    public Stack(int size) {
        items = new int[size];
    }

    public void push(int value) {
        items[++top] = value;
    }

    public int pop() {
        return items[top--];
    }
}

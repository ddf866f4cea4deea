package com.ixvitro.calculatornew;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: opens Main under Robolectric as the app would, presses the keys named in
 * the system property keys (R.id names, space-separated; a name ending in :long is a long press)
 * and prints the stack line and the entry line. The tests open and press Main through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Run {

    static Main start() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    static void press(Main main, String keys) throws Exception {
        for (String key : keys.trim().split("\\s+")) {
            if (key.isEmpty()) {
                continue;
            }
            View view = main.findViewById(R.id.class.getField(key.replace(":long", "")).getInt(null));
            if (key.endsWith(":long")) {
                view.performLongClick();
            } else {
                view.performClick();
            }
        }
    }

    static String text(Main main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static String entryAfter(Main main, String keys) throws Exception {
        press(main, keys);
        return text(main, R.id.txtInput);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Main main = start();
        press(main, System.getProperty("keys", ""));
        System.out.println("stack: " + text(main, R.id.txtStack));
        System.out.println("entry: " + text(main, R.id.txtInput));
    }
}

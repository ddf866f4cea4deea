/*
 * Opens Main, runs the tasks posted to the main looper, and checks the starting entry, a key label
 * and that the interstitial is shown exactly once after it loads.
 */
package com.ixvitro.calculatornew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void startShowsZeroLabelsTheKeysAndShowsTheInterstitialOnceLoaded() {
        Main main = Run.start();
        // InterstitialAd.loadAd answers only through a post to the main looper, so without this
        // idle onAdLoaded never runs and nothing is shown.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("0", Run.text(main, R.id.txtInput));
        assertEquals("x2", Run.text(main, R.id.buttonSquare));
        // InterstitialAd.show logs one line under this tag, so one line means one show.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}

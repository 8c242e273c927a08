/*
 * Robolectric tests drive MainActivity only through its views: they type a number into editText4,
 * tap buttons found by their visible label, and read textView, the latest toast and any started
 * intent. JUnit makes a new test instance per test method, so each test gets a fresh activity from
 * the field below.
 */
package com.evvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so its views are laid out and
     * clickable.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Types the number into editText4, taps Convert and returns what textView shows. */
    private String convert(String number) {
        ((EditText) activity.findViewById(R.id.editText4)).setText(number);
        tap("Convert");
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    private void tap(String label) {
        ArrayList<View> buttons = new ArrayList<>();
        // Collects views whose text matches the label and clicks the first one; if none match,
        // get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(buttons, label, View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }

    @Test
    public void convertPutsPrefixValueBeforeLastFourDigits() {
        // The first three digits, 226, pick the prefix, and the last four, 1234, are appended
        // unchanged.
        assertEquals("+441638521234", convert("2261234"));
    }

    @Test
    public void convertRejectsWrongLengthAndUnknownPrefix() {
        assertEquals("Unknown", convert("226123"));
        assertEquals("Number must be 7 digits.", ShadowToast.getTextOfLatestToast());

        assertEquals("Unknown", convert("1111234"));
        assertEquals("Number not found.", ShadowToast.getTextOfLatestToast());

        // A good result shown just before an unknown prefix proves that a failed lookup resets
        // textView to Unknown instead of keeping the old number.
        assertEquals("+441638521234", convert("2261234"));
        assertEquals("Unknown", convert("9991234"));
    }

    @Test
    public void dialOpensDialerOnConvertedNumberOnly() {
        convert("2261234");
        tap("Dial");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+441638521234", dial.getDataString());

        // Once the display is back to Unknown, Dial must start nothing and show a toast instead.
        convert("9991234");
        tap("Dial");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Try a different number.", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the dialer through its static key fields, then checks the number field, the dial intent,
 * and the refusal of a call with no number.
 */
package com.galvonex.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvonex.myphotophonedialer.act.DialerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialerTest {

    @Test
    public void keysTypeTheNumberAndCallDialsIt() throws Exception {
        Activity dialer = App.dialer();
        DialerActivity.one.performClick();
        DialerActivity.two.performClick();
        DialerActivity.three.performClick();
        DialerActivity.star.performClick();
        DialerActivity.zero.performClick();
        DialerActivity.hash.performClick();
        // Each key appends its own character in click order, and * and # are included.
        assertEquals("123*0#", DialerActivity.editnum.getText().toString());

        // Delete removes only the last character.
        dialer.findViewById(R.id.delete).performClick();
        assertEquals("123*0", DialerActivity.editnum.getText().toString());
        dialer.findViewById(R.id.call).performClick();
        Intent call = shadowOf(dialer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The number travels as the intent's data, with * kept as typed.
        assertEquals("123*0", call.getData().getSchemeSpecificPart());
    }

    @Test
    public void callWithNoNumberIsRefused() throws Exception {
        Activity dialer = App.dialer();
        DialerActivity.one.performClick();
        dialer.findViewById(R.id.delete).performClick();
        // This second delete hits an already empty field, and the field must stay empty.
        dialer.findViewById(R.id.delete).performClick();
        dialer.findViewById(R.id.call).performClick();

        // An empty field shows this toast, and no activity is started.
        assertEquals("Enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dialer).getNextStartedActivity());
    }
}

/*
 * Checks the About screen: the rate button's label, that tapping it starts a store view of this
 * app, and that the support text starts a chooser wrapping a send intent addressed to a single
 * support mailbox.
 */
package com.ss.asmaulhusna.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void rateOpensTheStoreAndSupportOpensMail() {
		About_Us about = Robolectric.buildActivity(About_Us.class).setup().get();
		Button rate = about.findViewById(R.id.txt_rate);
		assertEquals("Rate This App  v_1.0", rate.getText().toString());
		// getNextStartedActivity returns intents in the order they were started, so each click is
		// checked right after it.
		rate.performClick();
		assertEquals("market://details?id=com.ss.asmaulhusna.ad",
				shadowOf(about).getNextStartedActivity().getDataString());

		about.findViewById(R.id.about_TextView03).performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent as its EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"support@appmaker.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}

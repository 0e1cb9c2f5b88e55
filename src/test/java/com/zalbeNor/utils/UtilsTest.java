/*
 * Unit checks for the utils package: line-by-line reading of text made by SE.encrypt, Arabic
 * shaping, the right-to-left text helper, list shuffling, and device identifiers read from the
 * telephony and wifi services. Two tests reach private members by reflection. The RTL test also
 * sets static flags and restores them in a finally block, so later tests see them unchanged.
 */
package com.zalbeNor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void getDataDecryptsEachLineAndMarksBadOnes() throws Exception {
		// The private field and the private constructor are opened by reflection, so the input is
		// produced by an instance built with that field's value.
		Field passphrase = SE.class.getDeclaredField("defaultPassphrase");
		passphrase.setAccessible(true);
		Constructor<SE> constructor = SE.class.getDeclaredConstructor(String.class);
		constructor.setAccessible(true);
		SE se = constructor.newInstance(passphrase.get(null));
		// Two lines come from encrypt and one does not; each line ends in a newline.
		String file = se.encrypt("first line") + "\n" + se.encrypt("دوسری سطر") + "\nnot a cipher\n";
		// The expected output keeps the line order, with the word null in place of the line that
		// encrypt did not make.
		assertEquals("first line\nدوسری سطر\nnull\n", SE.getData(new ByteArrayInputStream(file.getBytes("UTF-8"))));
	}

	@Test
	public void reshapeGivesPresentationFormsToArabicLettersOnly() {
		String shaped = ArabicUtilities.reshape("رحمن");
		// Four letters go in and four shaped characters come out, each in the presentation-form
		// blocks U+FB50..U+FEFF.
		assertEquals(4, shaped.length());
		for (char letter : shaped.toCharArray()) {
			assertTrue(Integer.toHexString(letter), letter >= 0xFB50 && letter <= 0xFEFF);
		}
		// Latin letters, digits and punctuation come back unchanged.
		assertEquals("(6/99) As-Salam", ArabicUtilities.reshape("(6/99) As-Salam"));
	}

	@Test
	public void arabicSupportReadsUtf16AssetsAndLoadsText() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ArabicSupportRTL rtl = new ArabicSupportRTL(activity);
		// Only the asset that exists yields a stream.
		ArrayList<InputStream> streams = rtl.getInputStreamsFromAssest(new String[] {"Allah Names-Urdu.txt", "missing.txt"});
		assertEquals(1, streams.size());
		ArrayList<String> lines = rtl.getAyahsArrayList(streams);
		// The Urdu asset holds one line per name, 99 in all.
		assertEquals(99, lines.size());
		assertEquals("اللہ", lines.get(0));
		TextView view = new TextView(activity);
		assertTrue(rtl.LoadData(view, lines.get(5)));
		assertEquals(lines.get(5), view.getText().toString());

		Field checked = ArabicSupportRTL.class.getDeclaredField("checked");
		Field reflow = ArabicSupportRTL.class.getDeclaredField("isArabicSupport");
		checked.setAccessible(true);
		reflow.setAccessible(true);
		// The original flags are saved first because they are static and shared with other tests
		// in the same run.
		boolean wasChecked = checked.getBoolean(null), wasReflow = reflow.getBoolean(null);
		try {
			checked.set(null, true);
			reflow.set(null, true);
			assertTrue(rtl.LoadData(view, "one two"));
			// With both flags set, the text is shown reversed: "one two" becomes "owt eno " with a
			// trailing space.
			assertEquals("owt eno ", view.getText().toString());
		} finally {
			checked.set(null, wasChecked);
			reflow.set(null, wasReflow);
		}
	}

	@Test
	public void randomizedListsKeepTheirItems() {
		ListActions actions = new ListActions();
		ArrayList<String> names = new ArrayList<String>(Arrays.asList("a", "b", "c", "d", "e"));
		ArrayList<String> others = new ArrayList<String>(Arrays.asList("x", "y"));
		assertSameItems(names, actions.getRandomizedList(names));
		assertNull(actions.getRandomizedList(null));
		@SuppressWarnings("unchecked")
		ArrayList<String>[] lists = new ArrayList[] {names, others};
		// A clone of the array is passed, so lists itself keeps its two entries whatever the
		// method does to the array it receives.
		ArrayList<String>[] shuffled = actions.getRandomizedLists(lists.clone());
		assertSameItems(names, shuffled[0]);
		assertSameItems(others, shuffled[1]);
	}

	private static void assertSameItems(ArrayList<String> expected, ArrayList<String> actual) {
		// Only the copy is sorted, so expected must already be in sorted order, as names and
		// others are.
		ArrayList<String> sorted = new ArrayList<String>(actual);
		Collections.sort(sorted);
		assertEquals(expected, sorted);
	}

	@Test
	public void deviceInfoReadsTheServices() {
		Application app = RuntimeEnvironment.getApplication();
		// The permission is granted first because reading the device id requires READ_PHONE_STATE.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

		DeviceInfo info = new DeviceInfo();
		assertEquals("356938035643809", info.GetDeviceID(app));
		assertEquals("02:11:22:33:44:55", info.GetWifiMac(app));
		// A null context gives null for both values rather than an exception.
		assertNull(info.GetDeviceID(null));
		assertNull(info.GetWifiMac(null));
		assertFalse(info.isArabicSupportEnabled());
	}
}

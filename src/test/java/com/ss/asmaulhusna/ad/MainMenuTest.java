/*
 * Drives the main menu as launched from the home screen: each menu button must start its own
 * screen, and Back must open a rating dialog instead of finishing. The dialog's buttons are found
 * by label prefix in its view tree. Its offered app is matched through the image's resource to
 * Main_Activity's apps and pkg arrays, whose entries share one index.
 */
package com.ss.asmaulhusna.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** Starts the app the way the launcher does. */
	private Main_Activity launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry names another activity.
		assertEquals(Main_Activity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Main_Activity.class, intent).setup().get();
	}

	@Test
	public void buttonsOpenTheirScreens() {
		Main_Activity menu = launch();
		// buttons and screens pair by index, so a new button needs its screen at the same place.
		int[] buttons = {R.id.play, R.id.details, R.id.about};
		Class<?>[] screens = {play_name.class, Details.class, About_Us.class};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backAsksForARatingAndExitCloses() {
		Main_Activity menu = launch();
		menu.onBackPressed();
		// The first Back only shows the dialog.
		assertFalse(menu.isFinishing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		buttonStartingWith(dialog.getWindow().getDecorView(), "Rate").performClick();
		assertEquals("market://details?id=com.ss.asmaulhusna.ad",
				shadowOf(menu).getNextStartedActivity().getDataString());
		// Rate both opens the store and dismisses the dialog, leaving the menu open.
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		// Back again raises a fresh dialog, which getLatestDialog fetches anew.
		menu.onBackPressed();
		buttonStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Exit").performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void rateDialogOffersAnAppByItsImageAndYes() {
		Main_Activity menu = launch();
		menu.onBackPressed();
		Button yes = buttonStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
		ImageView image = imageBeside(yes);
		int app = 0;
		// Finds the index of the shown image in menu.apps; an image not in the array runs off its
		// end with ArrayIndexOutOfBoundsException. The same index then picks the package in
		// menu.pkg.
		while (menu.apps[app] != shadowOf(image.getDrawable()).getCreatedFromResId()) {
			app++;
		}
		yes.performClick();
		assertEquals("market://details?id=" + menu.pkg[app], shadowOf(menu).getNextStartedActivity().getDataString());
		assertTrue(menu.isFinishing());

		// The first menu finished after Yes, so a new one is launched to test a tap on the image
		// itself.
		menu = launch();
		menu.onBackPressed();
		image = imageBeside(buttonStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
		image.performClick();
		assertNotNull(shadowOf(menu).getNextStartedActivity());
	}

	/** The rate dialog's app image, which stands just before its Yes button. */
	private static ImageView imageBeside(Button yes) {
		// Takes the child at index 1 of the Yes button's parent, so a layout that moves the image
		// breaks this lookup.
		return (ImageView) ((ViewGroup) yes.getParent()).getChildAt(1);
	}

	/**
	 * Depth-first search that returns the first Button, in child order, whose label begins with
	 * text, or null when none does.
	 */
	private static Button buttonStartingWith(View view, String text) {
		if (view instanceof Button && ((Button) view).getText().toString().startsWith(text)) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = buttonStartingWith(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

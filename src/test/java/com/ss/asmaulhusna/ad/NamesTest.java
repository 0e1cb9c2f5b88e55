/*
 * Checks the Details list and the single-name viewer. open goes through the list as a user would:
 * a row tap must start Item_details, and that same intent then builds the viewer, so its extras
 * carry the chosen index. Drawables are compared by the resource id they were created from.
 */
package com.ss.asmaulhusna.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalbeNor.utils.ArabicUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamesTest {

	private static int imageOf(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	private static String textOf(View view) {
		return ((TextView) view).getText().toString();
	}

	/** Taps a row of the list and starts the screen that the tap asks for. */
	private static Item_details open(int row) {
		Details list = Robolectric.buildActivity(Details.class).setup().get();
		ListView listView = list.findViewById(R.id.listV_main);
		// The row index serves as both position and id, and no view is passed.
		listView.performItemClick(null, row, row);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(Item_details.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Item_details.class, intent).setup().get();
	}

	private static void swipe(View view, int dx) {
		// Down at x 100 and up at 100 + dx on the same y: a positive dx drags right and a negative
		// dx drags left.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
	}

	@Test
	public void listShowsAllNamesWithTheirImages() {
		ListView listView = Robolectric.buildActivity(Details.class).setup().get().findViewById(R.id.listV_main);
		assertEquals(99, listView.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row.
		View row = listView.getAdapter().getView(5, null, listView);
		assertEquals(R.drawable.a5, imageOf(row.findViewById(R.id.photo)));
	}

	@Test
	public void viewerShowsTheTappedName() {
		Item_details viewer = open(5);
		// Index 5 shows as 6 of 99.
		assertEquals("(6/99) \"As-Salam\"", textOf(viewer.findViewById(R.id.allah_name)));
		assertEquals(Item_details.full_meaning[5], textOf(viewer.findViewById(R.id.text_fullmeaning)));
		TextView urdu = viewer.findViewById(R.id.urdu_meaning);
		assertEquals(ArabicUtilities.reshape("سلامتی دینے والا"), textOf(urdu));
		assertEquals("PDMS_IslamicFont.ttf", shadowOf(urdu.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(R.drawable.a5, imageOf(viewer.findViewById(R.id.imageView2)));
	}

	/**
	 * At the first name a right swipe does nothing and Previous wraps to the last name. At the
	 * last name a left swipe does nothing and Next wraps to the first. A left swipe then moves
	 * forward one name, to index 1 and image a1.
	 */
	@Test
	public void buttonsWrapAroundAndSwipesStopAtTheEnds() {
		Item_details viewer = open(0);
		View name = viewer.findViewById(R.id.allah_name);
		View details = viewer.findViewById(R.id.name_details);
		swipe(details, 50);
		assertEquals("(1/99) \"Allah\"", textOf(name));
		viewer.findViewById(R.id.previous).performClick();
		assertEquals("(99/99) \"Ar-Rashid\"", textOf(name));
		swipe(details, -50);
		assertEquals("(99/99) \"Ar-Rashid\"", textOf(name));
		viewer.findViewById(R.id.next).performClick();
		assertEquals("(1/99) \"Allah\"", textOf(name));
		swipe(details, -50);
		assertEquals("(2/99) \"Ar-Rahman\"", textOf(name));
		assertEquals(R.drawable.a1, imageOf(viewer.findViewById(R.id.imageView2)));
	}
}

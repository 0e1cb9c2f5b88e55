/*
 * Plays the recital on a virtual clock: after 1100 ms of playback the second name shows, pause
 * freezes the counter, and replay returns to the first name and plays on.
 */
package com.ss.asmaulhusna.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecitalTest {

	@Test
	public void namesFollowTheSound() {
		// A device knows the sound's length from the file; the test tells the player.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.ss.asmaulhusna.ad/" + R.raw.audio),
				new ShadowMediaPlayer.MediaInfo(100000, 0));
		// Built after addMediaInfo, so MediaPlayer.create finds a 100000 ms source with no
		// preparation delay.
		play_name recital = Robolectric.buildActivity(play_name.class).setup().get();
		TextView count = recital.findViewById(R.id.count);
		ImageView image = recital.findViewById(R.id.imageView1);
		assertEquals("(1/99)", count.getText().toString());

		recital.Play.performClick();
		assertEquals(R.drawable.pause_btn, shadowOf(recital.Play.getBackground()).getCreatedFromResId());
		// Advancing the main looper's clock 1100 ms passes the 1000 ms at which the first name
		// ends, so the second name, index 1, must show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals("(2/99)", count.getText().toString());
		assertEquals(Item_details.full_meaning[1], ((TextView) recital.findViewById(R.id.meaning)).getText().toString());
		assertEquals(R.drawable.a1, shadowOf(image.getDrawable()).getCreatedFromResId());

		recital.Play.performClick();
		assertEquals(R.drawable.play_btn, shadowOf(recital.Play.getBackground()).getCreatedFromResId());
		// Five paused seconds would cover five names, yet the counter must stay at 2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("(2/99)", count.getText().toString());

		recital.findViewById(R.id.replay).performClick();
		assertEquals("(1/99)", count.getText().toString());
		assertEquals(R.drawable.a0, shadowOf(image.getDrawable()).getCreatedFromResId());
		// After replay the same 1100 ms again reaches the second name, which shows that timing
		// restarted from the beginning.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals("(2/99)", count.getText().toString());
	}
}

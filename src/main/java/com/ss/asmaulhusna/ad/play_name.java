/*
 * Plays one audio resource and steps through the 99 names while it plays; the meaning text, the
 * n/99 counter and an animated image show the name at name_index. Play switches between pausing
 * both the player and its Timer and calling play(), which starts a new Timer for the audio that is
 * left. Replay rewinds to the first name and plays again. onDestroy stops any Timer and then
 * releases the player.
 */
package com.ss.asmaulhusna.ad;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Recital: plays the audio of the 99 names and, through Timer, shows each name while its part of
 * the audio plays.
 */
public class play_name extends Activity {

	/** The names' images, indexed 0..98 in the order of the audio and of Item_details' texts. */
	static int[] imageList = {
		R.drawable.a0, R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5,
		R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11,
		R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16,
		R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21,
		R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25, R.drawable.a26,
		R.drawable.a27, R.drawable.a28, R.drawable.a29, R.drawable.a30, R.drawable.a31,
		R.drawable.a32, R.drawable.a33, R.drawable.a34, R.drawable.a35, R.drawable.a36,
		R.drawable.a37, R.drawable.a38, R.drawable.a39, R.drawable.a40, R.drawable.a41,
		R.drawable.a42, R.drawable.a43, R.drawable.a44, R.drawable.a45, R.drawable.a46,
		R.drawable.a47, R.drawable.a48, R.drawable.a49, R.drawable.a50, R.drawable.a51,
		R.drawable.a52, R.drawable.a53, R.drawable.a54, R.drawable.a55, R.drawable.a56,
		R.drawable.a57, R.drawable.a58, R.drawable.a59, R.drawable.a60, R.drawable.a61,
		R.drawable.a62, R.drawable.a63, R.drawable.a64, R.drawable.a65, R.drawable.a66,
		R.drawable.a67, R.drawable.a68, R.drawable.a69, R.drawable.a70, R.drawable.a71,
		R.drawable.a72, R.drawable.a73, R.drawable.a74, R.drawable.a75, R.drawable.a76,
		R.drawable.a77, R.drawable.a78, R.drawable.a79, R.drawable.a80, R.drawable.a81,
		R.drawable.a82, R.drawable.a83, R.drawable.a84, R.drawable.a85, R.drawable.a86,
		R.drawable.a87, R.drawable.a88, R.drawable.a89, R.drawable.a90, R.drawable.a91,
		R.drawable.a92, R.drawable.a93, R.drawable.a94, R.drawable.a95, R.drawable.a96,
		R.drawable.a97, R.drawable.a98
	};

	/** For each name, the position in ms of R.raw.audio at which its part ends (one second a name). */
	int[] names_audio_time = {
		1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 11000, 12000, 13000, 14000,
		15000, 16000, 17000, 18000, 19000, 20000, 21000, 22000, 23000, 24000, 25000, 26000, 27000,
		28000, 29000, 30000, 31000, 32000, 33000, 34000, 35000, 36000, 37000, 38000, 39000, 40000,
		41000, 42000, 43000, 44000, 45000, 46000, 47000, 48000, 49000, 50000, 51000, 52000, 53000,
		54000, 55000, 56000, 57000, 58000, 59000, 60000, 61000, 62000, 63000, 64000, 65000, 66000,
		67000, 68000, 69000, 70000, 71000, 72000, 73000, 74000, 75000, 76000, 77000, 78000, 79000,
		80000, 81000, 82000, 83000, 84000, 85000, 86000, 87000, 88000, 89000, 90000, 91000, 92000,
		93000, 94000, 95000, 96000, 97000, 98000, 99000
	};

	/**
	 * Created in onCreate from R.raw.audio and released in onDestroy; the handlers use it without
	 * a null check.
	 */
	MediaPlayer mp;
	/**
	 * Index 0..98 of the name on screen; it picks the entry in full_meaning and imageList, and
	 * replay sets it back to 0.
	 */
	int name_index = 0;
	Button Play, replay;
	TextView meaning, count;
	ImageView image;
	/**
	 * Null until the first play(); each play() makes a new one, so only the latest is ever
	 * stopped.
	 */
	Timer timer;
	private Animation mAnim;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.play_name);

		Play = (Button) findViewById(R.id.pause_play);
		replay = (Button) findViewById(R.id.replay);
		meaning = (TextView) findViewById(R.id.meaning);
		count = (TextView) findViewById(R.id.count);
		image = (ImageView) findViewById(R.id.imageView1);
		mAnim = AnimationUtils.loadAnimation(this, R.anim.splash);
		mp = MediaPlayer.create(this, R.raw.audio);

		// The first name shows before any playback, so the screen is filled before Play is
		// pressed.
		loadtext(name_index);
		Select_Image(name_index, 'l');

		Play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Pausing keeps the player's position, so the next play() starts a Timer for only
				// the part that is left.
				if (mp.isPlaying()) {
					mp.pause();
					timer.stopTimer();
					Play.setBackgroundResource(R.drawable.play_btn);
				} else {
					play();
				}
			}
		});
		replay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// timer is still null if Play was never pressed.
				if (timer != null) {
					timer.stopTimer();
				}
				// Rewinding before play() makes the new Timer span the whole length, for example
				// 100000 ms rather than the part that was left.
				mp.seekTo(0);
				name_index = 0;
				loadtext(name_index);
				Select_Image(name_index, 'l');
				play();
			}
		});
	}

	/** Starts the audio and a Timer for the rest of it. */
	private void play() {
		mp.start();
		// The time left in ms: with 100000 ms of audio paused at 1100 ms, the Timer gets 98900;
		// 100 is passed as its interval, together with this activity.
		timer = new Timer(mp.getDuration() - mp.getCurrentPosition(), 100, this);
		timer.startTimer();
		Play.setBackgroundResource(R.drawable.pause_btn);
	}

	public void loadtext(int index) {
		meaning.setText(Item_details.full_meaning[index]);
		// The counter is 1-based, so index 5 shows (6/99).
		count.setText("(" + (index + 1) + "/99)");
	}

	public void Select_Image(int index, char direction) {
		// The animation starts before the image changes, so the incoming image is the one that
		// animates.
		image.startAnimation(mAnim);
		image.setImageResource(imageList[index]);
	}

	@Override
	protected void onDestroy() {
		// Stopped before mp is released; it is null when Play was never pressed.
		if (timer != null) {
			timer.stopTimer();
		}
		mp.release();
		super.onDestroy();
	}
}

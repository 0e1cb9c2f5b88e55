package com.airpush.android;

import android.content.Context;

/**
 * Stand-in for the Airpush ad SDK, which can't be had here: it has only the members that
 * Main_Activity calls, and shows no ad.
 */
public class Airpush {

	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
	}

	public void startIconAd() {
	}

	public void startSmartWallAd() {
	}
}

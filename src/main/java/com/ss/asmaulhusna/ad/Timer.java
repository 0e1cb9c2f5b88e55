/*
 * Polls a play_name activity's MediaPlayer on a CountDownTimer and moves the shown name forward
 * each time playback passes the time stored for the current name in names_audio_time.
 */
package com.ss.asmaulhusna.ad;

import android.os.CountDownTimer;

public class Timer {
	long length = 10000, interval = 10;
	long startTime = 0;
	MyCount  counter;
play_name activity;

	Timer(long length, long interv, play_name activity){
		this.activity = activity;
		this.length = length;
		this.interval = interv;
		
		counter = new MyCount(length,interval);
		
	}
	public void startTimer(){
		startTime = System.currentTimeMillis(); //get the start time in milliseconds
		counter.start();
		
	}
	public void stopTimer(){
		counter.cancel();
	}
	
public class MyCount extends CountDownTimer {

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			
			
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Each tick, every interval ms, advances at most one name, and the index stops at 98,
			// where the play button image is reset instead. For example names_audio_time[3] =
			// 12000 and position 12010 move the index from 3 to 4 and reload text and image for 4.
			if( activity.mp.isPlaying()){
				
			if(activity.mp.getCurrentPosition()>=activity.names_audio_time[activity.name_index]){
				
				if(activity.name_index<98){ 
					activity.name_index++;
					}
				else
				{
					activity.Play.setBackgroundResource(R.drawable.play_btn);
					}
				
				activity.loadtext(activity.name_index);
				activity.Select_Image(activity.name_index,'l');
}
			}
			
		}

	}





}

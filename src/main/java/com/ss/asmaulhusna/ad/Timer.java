package com.ss.asmaulhusna.ad;

import android.os.CountDownTimer;

public class Timer {
	long length = 10000, interval = 10;
	long startTime = 0;
	MyCount  counter;
play_name myClass;

	Timer(long lenght, long interv, play_name myclass){
		this.myClass = myclass;
		this.length = lenght;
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
			if( myClass.mp.isPlaying()){
				
			// Advances when playback passes the end time stored for the current name;
			// names_audio_time must hold an entry for every index up to 98.
			if(myClass.mp.getCurrentPosition()>=myClass.names_audio_time[myClass.alphabet_count]){
				
				// Index 98 is the last name, so the count stops there and only the play button
				// image is reset instead.
				if(myClass.alphabet_count<98){ 
					myClass.alphabet_count++;
					}
				else
				{
					myClass.Play.setBackgroundResource(R.drawable.play_btn);
					}
				
				// Runs on every tick that reaches the threshold, so at index 98 the text is
				// reloaded on each tick while playing continues.
				myClass.loadtext(myClass.alphabet_count);
				myClass.Select_Image(myClass.alphabet_count,'l');
}
			}
			
		}

	}





}

/*
 * Home screen that sends three buttons to other screens, starts push and icon ads on a background
 * task, and replaces the back key with a rating dialog. The dialog picks one random index i and
 * shares it between its promo image and its Yes button, so both act on the same entry of apps and
 * pkg. Yes, Exit and the image (for indices 0 to 3) close the activity.
 */
package com.ss.asmaulhusna.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.airpush.android.Airpush;

import java.util.Random;

public class Main_Activity extends Activity{
	/**
	 * Drawables shown at random in the rate dialog; index 4 is handled as the developer-page
	 * image, while indices 0 to 3 pair with the same positions in pkg.
	 */
	int []apps = {R.drawable.z1, R.drawable.z2, R.drawable.z3, R.drawable.z4, R.drawable.z5 };
	Button play1,detail,about;
	String pkg[];
	Airpush airpush;
    public void onCreate(Bundle b) {
        super.onCreate(b);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.main);
        // Store package ids read from resources, indexed in parallel with apps by showRateDialog.
        pkg = getResources().getStringArray(R.array.AppsURL);
        airpush = new Airpush(this);
        // Ad start-up runs off the UI thread; airpush must be assigned first, since doInBackground
        // uses it.
        new AsyncTaskForAds().execute();
        play1 = (Button)findViewById(R.id.play);
		detail = (Button)findViewById(R.id.details);
		about = (Button)findViewById(R.id.about);
		
		play1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Main_Activity.this,play_name.class);
				startActivity(i);
			}
		});
		detail.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Main_Activity.this,Details.class);
				startActivity(i);
				
			}
		});
		about.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Main_Activity.this,About_Us.class);
				startActivity(i);
			}
		});

    }
    /**
     * Calls the push-notification and icon-ad starters on a worker thread; nothing is handed back
     * to the UI thread.
     */
    public class AsyncTaskForAds extends AsyncTask <Void, Void, Void> {

    	@Override
    	protected Void doInBackground(Void... arg0) {
    		airpush.startPushNotification(false);
    		airpush.startIconAd();
    		return null;
    	}

    }
	
// Rate dialog shown when the user leaves the app
	
@SuppressWarnings("deprecation")
public void showRateDialog()
 {
  final Dialog dialog = new Dialog(this);
  dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
  final SharedPreferences prefs2=getSharedPreferences("rating",MODE_PRIVATE);
  prefs2.edit();

 String APP_TITLE=" \"Asma ul Husna\" ";
 
 dialog.setTitle("Rate " + APP_TITLE);
 dialog.setCancelable(true); 
 
 LinearLayout ll = new LinearLayout(this);
 ll.setOrientation(LinearLayout.VERTICAL);
 
 ScrollView sv = new ScrollView(this);
 sv.setBackgroundColor(Color.TRANSPARENT);
 dialog.getWindow().getAttributes();
 
   
 TextView tv = new TextView(this);
 tv.setText("If you enjoy using " + APP_TITLE + ", please take a moment to rate it. Thanks for your support!");
 tv.setWidth(400);
 tv.setPadding(4, 0, 4, 10);
 ll.addView(tv);
 
 ImageView iv =new ImageView(this);        
 	Random rand = new Random();
	// The pick in 0..4 is final so both listeners below see the same value; for example i = 2
	// shows apps[2], and both the image and Yes open pkg[2].
	final int i = rand.nextInt(5);
 	iv.setImageResource(apps[i]);
 	iv.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Index 4 opens the developer page in a browser and leaves the dialog and activity
			// open; any other index opens that app's listing, shows a smart wall ad and finishes.
			if (i==4){
				try{
					Uri uriUrl=Uri.parse("https://play.google.com/store/apps/developer?id=example-developer");
         	    	Intent launchBrowser=new Intent(Intent.ACTION_VIEW,uriUrl);
         	    	startActivity(launchBrowser); 
         		} catch (Exception e) {
         			Toast.makeText(Main_Activity.this, "No Application Found to open link",Toast.LENGTH_SHORT).show();
         		}	
			}else{
				goToApps(pkg[i]);
				airpush.startSmartWallAd();
				finish();
			}
		}
	});
 ll.addView(iv);
 
  Button b1 = new Button(this);
  b1.setText("Yes");
  b1.setOnClickListener(new OnClickListener() {     
    public void onClick(View v) {
    
     // Opens the listing for the same random app as the image, then closes the dialog and the
     // activity.
     goToApps(pkg[i]);
     dialog.dismiss();
     finish();
   }
  });        
  ll.addView(b1);
   
  Button b2 = new Button(this);
  b2.setText("Rate " + APP_TITLE);
  b2.setOnClickListener(new OnClickListener() {     
	public void onClick(View v) {
		// Tries the market scheme first, then a web URL, and toasts if neither can be handled; the
		// dialog is dismissed on every path.
		try {
	         Intent mintent=new Intent(Intent.ACTION_VIEW);
	         mintent.setData(Uri.parse("market://details?id=" + getPackageName()));
	         startActivity(mintent);
	       } catch (Exception e) {
	       
	       try {
	        Uri uriUrl=Uri.parse("https://market.android.com//details?id="+getPackageName());
	        Intent launchBrowser=new Intent(Intent.ACTION_VIEW,uriUrl);
	        startActivity(launchBrowser); 
	       } catch (Exception a) {
	        Toast.makeText(Main_Activity.this, "No Application Found to open link",Toast.LENGTH_SHORT).show();
	       }
	   
	       }
	       dialog.dismiss();
       }
     });
     
  ll.addView(b2); 
          
  Button b3 = new Button(this);
  b3.setText("Exit");
  b3.setOnClickListener(new OnClickListener() {     
	 public void onClick(View v) { 
	  dialog.dismiss();
	  airpush.startSmartWallAd();
	  finish();                
    }
   });
   
  ll.addView(b3);
   
  sv.addView(ll);
  dialog.setContentView(sv);
  dialog.show();
 }
 /**
  * startActivity throws when no app handles the market scheme, which sends control to the browser
  * fallback; a second failure only shows a toast.
  */
 public void goToApps(String pkg){
	 try {
         Intent mintent=new Intent(Intent.ACTION_VIEW);
         mintent.setData(Uri.parse("market://details?id=" + pkg));
         startActivity(mintent);
       } catch (Exception e) {
       
       try {
        Uri uriUrl=Uri.parse("https://market.android.com//details?id="+pkg);
        Intent launchBrowser=new Intent(Intent.ACTION_VIEW,uriUrl);
        startActivity(launchBrowser); 
       } catch (Exception a) {
        Toast.makeText(this, "No Application Found to open link",Toast.LENGTH_SHORT).show();
       }
   
       }
 }
/**
 * Back does not close the activity by itself; the dialog's buttons decide whether finish runs.
 */
public void onBackPressed() {
	showRateDialog();
  
}
}

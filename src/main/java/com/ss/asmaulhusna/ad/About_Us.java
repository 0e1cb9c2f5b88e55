/*
 * Shows an about screen whose rate button, labelled with the installed version, and support text
 * launch other apps through intents. A tap on the rate button calls rateApp, which picks a store
 * by what the market string resource contains. It first tries a store-app URI and, if launching
 * that throws, retries with a web URL for the same store. A second failure only shows a toast.
 */
package com.ss.asmaulhusna.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class About_Us extends Activity {
	TextView support;
	Button rating,ristForMoreApps;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.about_activity);

		ImageView v = (ImageView)findViewById(R.id.about_ImageView01);

		rating = (Button)findViewById(R.id.txt_rate);

		// Looks up this package's own info; if that throws, the trace is printed and the button
		// keeps the text set in the layout.
		try{
			PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			rating.setText("Rate This App  v_"+pinfo.versionName);

		}
		catch(Exception ie){ie.printStackTrace();}

		rating.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rateApp();

			}
		});


		support = (TextView)findViewById(R.id.about_TextView03);
		support.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// ACTION_SEND with a text/plain type and an EXTRA_EMAIL recipient lets apps that
				// accept shared text, not only mail apps, appear in the chooser.
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				String recipient = "support@appmaker.example";
				emailIntent.putExtra(Intent.EXTRA_EMAIL,
						new String[]{recipient});
				About_Us.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}
		});
	}

	public void rateApp(){
		// The check order matters: a value containing both "islamicstore" and "amazon" takes the
		// first branch, and a value matching neither falls to the market: scheme.
		final String link_flag = getResources().getString(R.string.market);
		try{
			if(link_flag.contains("islamicstore")){

				Uri uriUrl = Uri.parse("http://storefront.example/apps/Apps/AppDetail.aspx?pkg=com.ss.asmaulhusna.ad");
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
			}
			else if(link_flag.contains("amazon")){
				Intent mintent = new Intent(Intent.ACTION_VIEW);
				mintent.setData(Uri.parse("amzn://apps/android?p=com.ss.asmaulhusna.ad"));
				startActivity(mintent);

			}
			else{
				Intent mintent = new Intent(Intent.ACTION_VIEW);
				mintent.setData(Uri.parse("market://details?id=com.ss.asmaulhusna.ad"));
				startActivity(mintent);
			}
		}
		catch(Exception e){
			// Reached when startActivity above throws, for example when no installed app handles
			// the scheme. Each branch retries with an http(s) page that a browser can open, and
			// the "islamicstore" branch repeats the same URL.
			try{
				if(link_flag.contains("islamicstore")){
					Uri uriUrl = Uri.parse("http://storefront.example/apps/Apps/AppDetail.aspx?pkg=com.ss.asmaulhusna.ad");
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					startActivity(launchBrowser);

				}
				else if(link_flag.contains("amazon")){
					Uri uriUrl = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.ss.asmaulhusna.ad");
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					startActivity(launchBrowser);

				}
				else{
					Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.ss.asmaulhusna.ad");
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
					startActivity(launchBrowser);
				}

			}
			catch(Exception eo){Toast.makeText(getApplicationContext(), "No Application Found to open link", Toast.LENGTH_SHORT).show();}
		}
	}

}

/*
 * Reads UTF-16 text assets into lines and shows text in a TextView. When the device lists no
 * Arabic locale, the text is wrapped to the screen width and each wrapped line's characters are
 * reversed. getInputStreamsFromAssest opens the assets, getAllData joins them through ReadFile,
 * and getAyahs or getAyahsArrayList splits the result. LoadData must store the view in txt before
 * getWord runs, because getWord measures words with that view's paint.
 */
package com.zalbeNor.utils;

import android.app.Activity;
import android.text.TextPaint;
import android.util.Log;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ArabicSupportRTL {
	/**
	 * Set after the locale check first runs. Both flags are static, so DeviceInfo is queried once
	 * and the result is shared by every instance.
	 */
	private static boolean checked = false;
	private static boolean isArabicSupport = true;
	private TextView txt;
	private Activity m_ctx;
	 
	public ArabicSupportRTL(Activity ctx) {
		m_ctx = ctx;
	}
	
	public boolean LoadData(TextView p_txt, String Ayah) {
		boolean success = true;
		txt = p_txt;
		String text = Ayah;
		try {
			if (!checked) {
				DeviceInfo di = new DeviceInfo();
				isArabicSupport = di.isArabicSupportEnabled();
				checked = true;
			}

			if (isArabicSupport) {
				text = getWord(Ayah);
			}

			txt.setText(text);
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}

		return success;
	}

	public ArrayList<InputStream> getInputStreamsFromAssest(String[] FileNames) {
        ArrayList<InputStream> AL_is = new ArrayList<InputStream>();
        // A name that fails to open is logged and skipped, so the list can be shorter than
        // FileNames while keeping the order of the rest.
        for(int i=0;i<FileNames.length;i++){
		        try {
					AL_is.add(m_ctx.getAssets().open(FileNames[i]));
				} catch (IOException e) {
					 e.printStackTrace();
				}
        }
		return AL_is;
        
	}
	
	public String[] getAyahs(ArrayList<InputStream> dataFiles) {
		String[] Ayahs = null;
		if( dataFiles != null && dataFiles.size() > 0 ){
			// Replacement of the two-newline pair is non-overlapping. Three newlines between a and
			// b become two, which splits into a, an empty entry and b. split also drops trailing
			// empty entries.
			Ayahs = getAllData(dataFiles).replace("\n\n","\n").split("\n");
		}
		for( int i=0;i<Ayahs.length;i++){
			Log.v("Ayah Data"+i, i+" = Lines = "+Ayahs[i]);
		}

        return Ayahs;
	}
	
	public ArrayList<String> getAyahsArrayList(ArrayList<InputStream> dataFiles) {
        ArrayList<String> al_Data = new ArrayList<String>();
		String[] Ayahs = getAyahs(dataFiles);
		for( int i=0;i<Ayahs.length;i++){
			al_Data.add(Ayahs[i]); 
		} 

        return al_Data;
	}

	public String getAllData(ArrayList<InputStream> dataFiles) {
		String text = "" ;
		if( dataFiles != null && dataFiles.size() > 0 ){
		  for (int i = 0; i < dataFiles.size(); i++) {
			  if( (i) < dataFiles.size() )
				  text +=  ReadFile(dataFiles.get(i)) +"\n";
			  else 
				  text +=  ReadFile(dataFiles.get(i)) ;
		  }
		}
			Log.v("All Data", "Lines = " + text);

        return text;
	}

	/**
	 * A byte-order mark picks the UTF-16 byte order. If reading throws, the text read so far is
	 * returned.
	 */
	String ReadFile(InputStream stream) {
		String fileText = "";
		try {
			InputStreamReader inputStream = new InputStreamReader(stream,
					"UTF-16");

			BufferedReader in = new BufferedReader(inputStream);
			String str;
			while ((str = in.readLine()) != null) {
				fileText += str.trim() + "\n";
			}
			Log.v("Stream Start", "Start of Stream");
			Log.v("Data", "" + fileText);
			Log.v("Stream End", "End of Stream");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileText;
	}

	private String getWord(String str) {
		int strwidth = 0;
		// Lines may use the display width less 30 pixels.
		int screen_width = m_ctx.getWindowManager().getDefaultDisplay()
				.getWidth() - 30;

		StringBuilder bstr = new StringBuilder("");
		StringBuilder temp = new StringBuilder("");
		String words[] = str.split(" ");
		Log.v("Number of Words ", words.length + " =  Total Words Start");
		for (int i = 0; i < words.length; i++) {
			String word = words[i];

			TextPaint textPaint = txt.getPaint();
			// Width, with the space before the word, is measured with the view's own paint, so it
			// follows the current font and size.
			float textWidth = textPaint.measureText(" " + word);
			int wordwidth = (int) textWidth;
			Log.v("Word Width ", wordwidth + " =  Word Width"
					+ ", Total Width = " + textWidth);

			strwidth += wordwidth;
			// With a limit of 450, word widths 200, 200 and 100 sum to 200, 400 and 500. The third
			// word therefore starts a new line, and the running width restarts at 100.
			if (strwidth > screen_width) {
				strwidth = wordwidth;
				// Each line's characters are reversed as a whole; its words are joined by single
				// spaces.
				bstr.append(temp.reverse().toString() + "\n");
				temp = new StringBuilder(word);
			} else {
				temp.append(temp.length() == 0 ? word : " " + word);
			}
		}
		Log.v("End Number of Words ", words.length + " =  Total Words");
		bstr.append(temp.reverse().toString() + " ");
		return bstr.toString();
	}
}

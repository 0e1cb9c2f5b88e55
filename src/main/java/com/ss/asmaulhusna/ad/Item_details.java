/*
 * Shows one of 99 names at a time: an image from play_name.imageList, a meaning read from a UTF-16
 * asset file, the English text in full_meaning, and a "(n/99)" heading with the name from a second
 * asset file. The zero-based position imageCounter is the one state that the previous and next
 * buttons and the swipe listener change before calling loadImage and loadtext with it. The start
 * position comes from Details.item, and onCreate reads both asset files before the first loadtext,
 * which indexes the arrays they fill. Buttons wrap around between 0 and 98, while swipes stop at
 * either end.
 */
package com.ss.asmaulhusna.ad;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbeNor.utils.ArabicUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Item_details extends Activity  implements Animation.AnimationListener
{
	Button previous;
	Button next;
	ImageView image;
	TextView text,text_fullmeaning;
	LinearLayout lnrv;
	/**
	 * These are the x coordinates, in whole pixels, of the last press and release on a touched
	 * layout; touchlistener compares them to tell a swipe's direction.
	 */
	private int downX;
	private int upX;
	private int selectedTag = 0;
	private Animation mAnim = null;
	private Animation mAnim2 = null;
	private Boolean toggle = false;

	/**
	 * Static, so the typeface is shared by every instance and replaced on each onCreate.
	 */
	private static Typeface font1 = null;
	private static String str_fontFile = "";
	TextView urdu_meaning;
	/**
	 * Current zero-based position, kept in 0..98 by every path that changes it. It indexes
	 * play_name.imageList, the two asset arrays and full_meaning alike.
	 */
	private int imageCounter=0;
	private int imageCounter3=0;
	TextView title;

	/**
	 * Line buffers for the two asset files. readdata and readdata_Allah_name clear them first, so
	 * a repeated call doesn't append a second copy.
	 */
	List<String> urdu_dataList = new ArrayList<String>();
	List<String> Allah_dataList = new ArrayList<String>();

	String[] arrayOfurdu;
	String[] array_Allah_name;


	////***************English Full Meaning Start***********////
	static String[] full_meaning = {
		"Allah, He who has the Godhood which is the power to create theentities",
		" The Compassionate, The Beneficient, The One who has plenty of mercy for the believers and the blasphemers in this world and especially forthe believers in the hereafter.",
		"The Merciful, The One who has plenty of mercy for the believers",
		" The King, The Sovereign Lord, The One with the complete Dominion,the One Whose Dominion is clear from imperfection.",
		" The Holy, The One who is pure from any imperfection and clear fromchildren and adversaries.",
		"The Source of Peace, The One who is free from every imperfection.",
		" Guardian of Faith, The One who witnessed for Himself that no one is God but Him. And He witnessed for His believers that they are truthful in their belief that no one is God but Him.",
		"The Protector, The One who witnesses the saying and deeds of Hiscreatures",
		"The Mighty, The Strong, The Defeater who is not defeated.",
		" The Compeller, The One that nothing happens in His Dominion exceptthat which He willed.",
		" The Majestic, The One who is clear from the attributes of the creaturesand from resembling them.",
		"The Creator, The One who brings everything from non-existence toexistence",
		" The Evolver, The Maker, The Creator who has the Power to turn theentities.",
		"The Fashioner, The One who forms His creatures in different pictures.",
		" The Great Forgiver, The Forgiver, The One who forgives the sins of Hisslaves time and time again.",
		" The Subduer, The Dominant, The One who has the perfect Power andis not unable over anything.",
		" The Bestower, The One who is Generous in giving plenty without anyreturn. He is everything that benefits whether Halal or Haram.",
		"The Sustainer, The Provider.",
		" The Opener, The Reliever, The Judge, The One who opens for Hisslaves the closed worldy and religious matters.",
		" The All-knowing, The Knowledgeable; The One nothing is absent fromHis knowledge.",
		" The Constricter, The Retainer, The Withholder, The One who constrictsthe sustenance by His wisdomand expands and widens it with HisGenerosity and Mercy.",
		" The Expander, The Englarger, The One who constricts the sustenanceby His wisdomand expands and widens it with His Generosity andMercy.",
		" The Abaser, The One who lowers whoever He willed by His Destructionand raises whoever He willed by His Endowment.",
		" The Exalter, The Elevator, The One who lowers whoever He willed byHis Destruction and raises whoever He willed by His Endowment.",
		" The Honorer, He gives esteem to whoever He willed, hence there is noone to degrade Him; And He degrades whoever He willed, hence thereis no one to give Him esteem.",
		" The Dishonorer, The Humiliator, He gives esteem to whoever Hewilled, hence there is no one to degrade Him; And He degradeswhoever He willed, hence there is no one to give Him esteem.",
		" The All-Hearing, The Hearer, The One who Hears all things that areheard by His Eternal Hearing without an ear, instrument or organ.",
		" The All-Seeing, The One who Sees all things that are seen by HisEternal Seeing without a pupil or any other instrument.",
		"The Judge, He is the Ruler and His judgment is His Word.",
		"The Just, The One who is entitled to do what He does.",
		" The Subtle One, The Gracious, The One who is kind to His slaves andendows upon them.",
		"The Aware, The One who knows the truth of things.",
		" The Forebearing, The Clement, The One who delays the punishmentfor those who deserve it and then He might forgive them.",
		" The Great One, The Mighty, The One deserving the attributes of Exaltment, Glory, Extolement,and Purity from all imperfection.",
		"The All-Forgiving, The Forgiving, The One who forgives a lot.",
		" The Grateful, The Appreciative, The One who gives a lot of reward fora little obedience.",
		" The Most High, The Sublime, The One who is clear from the attributesof the creatures.",
		" The Most Great, The Great, The One who is greater than everything instatus.",
		" The Preserver, The Protector, The One who protects whatever andwhoever He willed to protect.",
		" The Maintainer, The Guardian, The Feeder, The Sustainer, The Onewho has the Power.",
		"The Reckoner, The One who gives the satisfaction.",
		" The Sublime One, The Beneficent, The One who is attributed withgreatness of Power and Glory of status.",
		" The Generous One, The Bountiful, The Gracious, The One who isattributed with greatness of Power and Glory of status.",
		" The Watcher, The Watchful, The One that nothing is absent from Him.Hence it's meaning is related to the attribute of Knowledge.",
		" The Responsive, The Hearkener, The One who answers the one inneed if he asks Him and rescues the yearner if he calls upon Him.",
		"The Vast, The All-Embracing, The Knowledgeable.",
		"The Wise, The Judge of Judges, The One who is correct in His doings.",
		" The Loving, The One who loves His believing slaves and His believingslaves love Him. His love to His slaves is His Will to be merciful tothem and praise them:Hence it's meaning is related to the attributesof the Will and Kalam (His attribute with which He orders and forbidsand spoke to Muhammad and Musa(PBUT).",
		" The Most Glorious One, The Glorious, The One who is with perfectPower, High Status, Compassion, Generosity and Kindness.",
		" The Reserrector, The Raiser (from death), The One who resurrects Hisslaves after death for reward and/or punishment.",
		"The Witness, The One who nothing is absent from Him.",
		"The Truth, The True, The One who truly exists.",
		"The Trustee, The One who gives the satisfaction and is relied upon.",
		"The Most Strong, The Strong, The One with the complete Power.",
		" The Firm One, The One with extreme Power which is un-interruptedand He does not get tired.",
		"The Protecting Friend, The Supporter.",
		"The Praiseworthy, The praised One who deserves to be praised.",
		" The Counter, The Reckoner, The One who the count of things areknown to him.",
		" The Originator, The One who started the human being. That is, Hecreated him.",
		"The Reproducer, The One who brings back the creatures after death.",
		" The Restorer, The Giver of Life, The One who took out a living humanfrom semen that does not have a soul. He gives life by giving the soulsback to the worn out bodies on the resurrection day and He makes thehearts alive by the light of knowledge.",
		" The Creator of Death, The Destroyer, The One who renders the livingdead.",
		" The Alive, The One attributed with a life that is unlike our life and isnot that of a combination of soul, flesh or blood.",
		"The Self-Subsisting, The One who remains and does not end.",
		" The Perceiver, The Finder, The Rich who is never poor. Al-Wajd isRichness.",
		"The Unique, The One, The One without a partner.",
		"The One.",
		" The Eternal, The Independent, The Master who is relied upon inmatters and reverted to in ones needs.",
		"The Able, The Capable, The One attributed with Power.",
		" The Powerful, The Dominant, The One with the perfect Power thatnothing is withheld from Him.",
		" The Expediter, The Promoter, The One who puts things in their rightplaces. He makes ahead what He wills and delays what He wills.",
		" The Delayer, the Retarder, The One who puts things in their rightplaces. He makes ahead what He wills and delays what He wills.",
		"The First, The One whose Existence is without a beginning.",
		"The Last, The One whose Existence is without an end.",
		" The Manifest, The One that nothing is above Him and nothing isunderneath Him, hence He exists without a place. He, The Exalted, HisExistence is obvious by proofs and He is clear from the delusions of attributes of bodies.",
		" The Hidden, The One that nothing is above Him and nothing isunderneath Him, hence He exists without a place. He, The Exalted, HisExistence is obvious by proofs and He is clear from the delusions of attributes of bodies.",
		"The Governor, The One who owns things and manages them.",
		" The Most Exalted, The High Exalted, The One who is clear from theattributes of the creation.",
		" The Source of All Goodness, The Righteous, The One who is kind to Hiscreatures, who covered them with His sustenance and specifiedwhoever He willed among them by His support, protection, and specialmercy.",
		" The Acceptor of Repentance, The Relenting, The One who grantsrepentance to whoever He willed among His creatures and accepts hisrepentance.",
		" The Avenger, The One who victoriously prevails over His enemies andpunishes them for their sins. It may mean the One who destroys them.",
		"The Pardoner, The Forgiver, The One with wide forgiveness.",
		" The Compassionate, The One with extreme Mercy. The Mercy of Allahis His will to endow upon whoever He willed among His creatures.",
		" The Eternal Owner of Sovereignty, The One who controls the Dominionand gives dominion to whoever He willed.",
		" The Lord of Majesty and Bounty, The One who deserves to be Exaltedand not denied.",
		"The Equitable, The One who is Just in His judgment.",
		" The Gatherer, The One who gathers the creatures on a day that thereis no doubt about, that is the Day of Judgment.",
		"The Self-Sufficient, The One who does not need the creation.",
		"The Enricher, The One who satisfies the necessities of the creatures.",
		"The Preventer, The Withholder.",
		" The Distresser, The One who makes harm reach to whoever He willedand benefit to whoever He willed.",
		" The Creator of Good. He who creates things that yields advantages and benefit.",
		" The Light. He who gives light to all the worlds, who illuminates the faces, minds and hearts of His servants.",
		"The Guide, The One who guides.",
		" The Guide. He who provides guidance.",
		" The Incomparable, The One who created the creation and formed itwithout any preceding example.",
		" The Everlasting One. Eternal (in the future).",
		"The Inheritor of All. He who is the Real Owner of all riches.",
		"The Righteous Teacher. He who moves all things in accordance with His eternal plan, bringing them without error and with order and wisdom to their ultimate destiny (Unerring).",
		"The Patient One. He who is characterized by infinite patience."};
	////***************English Full Meaning End***********////
	
	View.OnTouchListener touchlistener = new View.OnTouchListener() {
		// Last position chosen by a swipe, kept as listener fields. Both are set in every swipe
		// branch before loadImage and loadtext read them.
		int imagePath = 0;
		int textpath = 0;

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// Consuming ACTION_DOWN by returning true makes the view deliver the rest of the
			// gesture, so the matching ACTION_UP reaches this listener.
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				downX = (int)event.getX();
			}else if(event.getAction() == MotionEvent.ACTION_UP){
				upX = (int)event.getX();
				// More than 10 pixels to the right goes back one position. For example, down at
				// 150 and up at 200 gives 50 and moves from 5 to 4. A difference of 10 or less in
				// either direction changes nothing but still consumes the event.
				if(upX - downX > 10){
					if(imageCounter > 0){

						imageCounter--;
						imagePath = play_name.imageList [imageCounter];
						textpath = imageCounter;
					}
					else if(imageCounter == 0){
						imagePath = play_name.imageList [imageCounter];
						textpath = imageCounter;
					}
					loadImage(imagePath);
					loadtext(textpath);
				}
				else if(downX - upX > 10){
					if(imageCounter < 98){
						imageCounter++;
						imagePath = play_name.imageList [imageCounter];
						textpath = imageCounter;
					}
					else if(imageCounter == 98){
						imagePath = play_name.imageList [imageCounter];
						textpath = imageCounter;
					}
					loadImage(imagePath);
					loadtext(textpath);
				}  
			}else {
				// Move, cancel and other actions are left unconsumed.
				return false;
			}
			return true;
		}
	};

	/**
	 * The order is required: the views and mAnim must exist, and both asset arrays must be filled,
	 * before the final loadImage and loadtext calls at the end of this method.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.item_details);

		previous = (Button) findViewById(R.id.previous);

		next = (Button) findViewById(R.id.next);

		image = (ImageView) findViewById(R.id.imageView2);

		text = (TextView) findViewById(R.id.allah_name);
		text_fullmeaning = (TextView) findViewById(R.id.text_fullmeaning);

		lnrv = (LinearLayout) findViewById(R.id.name_details);

		mAnim = AnimationUtils.loadAnimation(this, R.anim.splash);
		// mAnim is replayed on the image and the meaning text each time a position is shown.
		// Registering this activity as its listener is why the class implements
		// Animation.AnimationListener.
		mAnim.setAnimationListener(this);

		urdu_meaning =(TextView)findViewById(R.id.urdu_meaning);

		// Start at the position tapped in Details, which sets this static before starting this
		// activity.
		imageCounter = Details.item;
		// Only an IOException is caught here, and the two read methods already catch exceptions
		// internally. On a catch the trace is printed and onCreate continues.
		try {
			str_fontFile = "PDMS_IslamicFont.ttf";
			font1= Typeface.createFromAsset(getAssets(), "PDMS_IslamicFont.ttf");
			readdata();
			readdata_Allah_name();
		} catch (IOException e) {

			e.printStackTrace();
		}

		title = (TextView)findViewById(R.id.textView1); 
		LinearLayout linear = (LinearLayout)findViewById(R.id.linear_details);
		previous.setOnClickListener(new View.OnClickListener()
		{
			int imagePath = 0;
			int textpath = 0;
			public void onClick(View v){

				// Stepping back from 0 wraps to 98, the last position, so the button cycles
				// through all 99.
				if(imageCounter > 0){
					imageCounter--;
					imagePath = play_name.imageList[imageCounter];
					textpath = imageCounter;
				}
				else {

					imageCounter = 98;
					imagePath = play_name.imageList[imageCounter];
					textpath = imageCounter;
				}


				loadImage(imagePath);
				loadtext(textpath);
			}
		});
		next.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v){

				// Wraps forward modulo 99: from 98 the result is (98 + 1) % 99 = 0.
				imageCounter = (imageCounter + 1) % 99;

				int imagePath = play_name.imageList[imageCounter];
				int textpath = imageCounter;

				loadImage(imagePath);
				loadtext(textpath);
			}
		});
		// The outer layout and the name_details layout share one listener, so a swipe on either
		// moves the same imageCounter.
		linear.setOnTouchListener(touchlistener);
		lnrv.setOnTouchListener(touchlistener);
		// Shows the start position directly from Details.item, which equals imageCounter at this
		// point.
		loadImage( play_name.imageList[Details.item]);
		loadtext(Details.item);
	}

	/**
	 * Starts mAnim on the image, then swaps the drawable. imageId is a resource id taken from
	 * play_name.imageList.
	 */
	public void loadImage(Integer imageId)
	{
		image.startAnimation(mAnim);
		image.setImageResource(imageId);
	}


	/**
	 * Fills every text view for one zero-based position. index is raised by one for display and
	 * lowered again for each array lookup, so position 0 reads element 0 of each array and shows
	 * (1/99). Each array needs at least index + 1 entries, so each asset file needs a line for
	 * every position from 0 to 98.
	 */
	private void loadtext(int index){
		++index;
		urdu_meaning.startAnimation(mAnim);
		urdu_meaning.setTypeface(font1);  
		title.setText("Asma-ul-Husna");

		String mystr = arrayOfurdu[index-1];
		String mystr2 = array_Allah_name[index-1];

		// The meaning passes through ArabicUtilities.reshape before it is shown with font1; the
		// heading and the English text are set unchanged.
		String str = ArabicUtilities.reshape(mystr);   
		urdu_meaning.setGravity(Gravity.CENTER);	 
		urdu_meaning.setText(str);  
		
		text_fullmeaning.setGravity(Gravity.CENTER);
		text_fullmeaning.setText(full_meaning[index-1]);   


		// Worked example: position 4 gives index 5 and a heading of (5/99) followed by the fifth
		// line of name.txt in quotes.
		text.setText("("+index+"/99) \""+mystr2+"\"");

	}

	public void onBackPressed()
	{
		super.onBackPressed();
		finish();

	}

	/**
	 * Reads the meaning asset into urdu_dataList one entry per line, so line n of the file belongs
	 * to position n - 1, then copies the list into arrayOfurdu for loadtext.
	 */
	private void readdata() throws IOException

	{
		urdu_dataList.clear();
		try
		{
			InputStream fIn = null;
			InputStreamReader isr = null;

			BufferedReader input = null;

			fIn = getAssets().open("Allah Names-Urdu.txt");

			// The UTF-16 charset must match the file's encoding, or the lines decode into the
			// wrong characters.
			isr = new InputStreamReader(fIn,"UTF-16");
			input = new BufferedReader(isr);
			String line = "";
			while ((line = input.readLine()) != null)
			{
				urdu_dataList.add(line);
			}
			isr.close();

			// The array is assigned only after the whole file is read. If opening or reading
			// throws, the exception is printed and arrayOfurdu keeps its previous value.
			arrayOfurdu = urdu_dataList.toArray(new String[urdu_dataList.size()]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}



	}
	/**
	 * Follows the same steps as readdata for name.txt, filling array_Allah_name with one name per
	 * line for the heading in loadtext.
	 */
	private void readdata_Allah_name() throws IOException

	{
		Allah_dataList.clear();
		try
		{
			InputStream fIn = null;
			InputStreamReader isr = null;

			BufferedReader input = null;

			fIn = getAssets().open("name.txt");

			// No charset is given, so this reader uses the platform default, which on Android is
			// UTF-8, unlike the UTF-16 meaning file.
			isr = new InputStreamReader(fIn);
			input = new BufferedReader(isr);
			String line = "";
			while ((line = input.readLine()) != null)
			{
				Allah_dataList.add(line);
			}
			isr.close();

			array_Allah_name = Allah_dataList.toArray(new String[Allah_dataList.size()]);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * These callbacks run at the stages of mAnim but take no action; nothing in the navigation
	 * waits for an animation to finish.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}

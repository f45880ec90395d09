package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.gms.ads.e.a_2;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;

/**
 * Builds the relations, spy and war news screens and a turn-based reward screen. Each call
 * replaces the whole layout through setContentView, then rebinds leader image, date and content.
 */
public class NewsActivity extends Activity {

	private Activity mActivity;
	private Context mContext;
	private a_2 mInterstitialAd; //Interstitial ad

	
	private WebView GifView;

	private final GameDatabase db;
	
	private String animationImage;
	

	//Screen Sizes
	private Integer ScreenHeight;
	private Integer ScreenWidth;
	private Integer ScreenSize;

	//Current Player ID
	private Integer PlayerIDX;

	//Current turn of the game
	private Integer TurnPassX;
	
	
	/**
	 * Set by this class to 31 for the reward screen, 20 for relations, 21 for spy and 23 for war.
	 */
	private Integer screenShow;
	
	
	private Integer login; //Count the logins of the user
	
	
	private Integer langID; //The language of the game
	
	
	private Integer warNews; //Count the number of war news
	private Integer spyNews; //Count the number of spy news
	private Integer relationsNews; //Count the number of relations news
	
	private Integer review;
	
	private Integer googlePlus;
	
	
	private Integer showAds;
	
	
	private Integer networkConnectivity; //Are we connected to the Internet?
	
	
	/**
	 * Reward or offer screen picked by TurnPassX: 11 or 35 invite, 13 review (only with review 0
	 * and at least 7 logins), 21 like, 25/27/29 social (gated by googlePlus), 7 or 33 starter
	 * package.
	 */
	@SuppressLint("SetTextI18n")
	private void showRewardScreen()
	{
		
		//A screen that gives a reward to the player
		getTblSettingsData();
		
		

		//Change language
		if ((langID != null) && (langID>=1))
		{
			// A null langID, or one below 1, falls back to language 1 in the else branch.
			LanguageUpdater.updateLanguage(mContext, langID);
		}
		else
		{//Default language
			LanguageUpdater.updateLanguage(mContext, 1);
		}
			

		
		// Inflated after the language update, so resource text in the new layout follows it.
		setContentView(R.layout.game_news_relations);

		fullScreenCall();
		
			
		//Update the status of this screen
		screenShow=31;
		Log.d("NewsActivity", "screenShow:"+screenShow);
		
			
		// Only the reward screen sets showAds, and it sends no screen report.
		showAds=1;
		

		
		// Stays before the leader image, which reads PlayerIDX.
		getPlayingCountryData();
		
		
		//Display the image of the leader
		ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);
		

		//Display the image of the Player's leader
		leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
		
		
		
		//Display the date of the game
		TextView gameDateText = (TextView) findViewById(R.id.gameDate);
		String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

		gameDateText.setText(GameDetX);		//Game Month, Year
		
    	//Content of the reward
    	
    	
		ScrollView scrollView_checked = (ScrollView) findViewById(R.id.scrollView_checked);	
		LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content);

		LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content);
		
		LinearLayout linearLayout_txt = (LinearLayout) findViewById(R.id.linearLayout_txt);
		
		LinearLayout linearLayout_btn = (LinearLayout) findViewById(R.id.linearLayout_btn);	
		
		
		
		LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation); 
		
		TextView titleTextNoNews = (TextView) findViewById(R.id.titleTextNoNews); 
		
		
		// The reward screen reuses the relations layout. The news list and the no-news title are
		// hidden, and the text and button rows are shown, the same rows the empty relations view
		// hides.
		scrollView_checked.setVisibility(View.VISIBLE);
		show_news_content.setVisibility(View.GONE);		
		no_news_content.setVisibility(View.VISIBLE);		
		linearLayout_txt.setVisibility(View.VISIBLE);	
		linearLayout_btn.setVisibility(View.VISIBLE);			
		NoNewsAnimation.setVisibility(View.VISIBLE);
		titleTextNoNews.setVisibility(View.GONE);				
    		
		
		//Activate an animation
		if ( (TurnPassX==13) && (review==0) && (login>=7) || (TurnPassX==7) || (TurnPassX==33))
		{
			// Because && binds tighter than ||, this reads: ScreenSize is not 4, and either width
			// is 800 to 1439, height is 1001 to 1279, or ScreenSize is 2. ScreenSize 4 therefore
			// never gets Medium. Small then needs width under 1440 and ScreenSize under 3, and
			// anything else is Large. Example: 720x1280 with ScreenSize 1 fails every Medium test
			// and gets Small.
			if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				
				//Medium
				animationImage = NewsAssetUrls.relationNewsUrlMedium(13, 0, 0);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.relationNewsUrlSmall(13, 0, 0);
			}
			else
			{	
				//Large

				animationImage = NewsAssetUrls.relationNewsUrlLarge(13, 0, 0);
			} 
			
			
			
			
		}
		else
		{
			if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				//Medium
				animationImage = NewsAssetUrls.relationNewsUrlMedium(12, 0, 0);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.relationNewsUrlSmall(12, 0, 0);
			}
			else
			{	
				//Large
				animationImage = NewsAssetUrls.relationNewsUrlLarge(12, 0, 0);
			} 
			
		} 
		
		
		// setContentView has just inflated a new layout, so a new WebView is built for this fresh
		// NoNewsAnimation container; any earlier one sits in the replaced layout.
		GifView=null;

		GifView = new WebView(this);
		
		//Enable JavaScript support
	    WebSettings settings = GifView.getSettings();
	    settings.setJavaScriptEnabled(true);
		
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
	    	GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
	    }
	    
		
		GifView.loadUrl(animationImage);
		
		
		NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
		

		if ((ScreenWidth<1199) && (ScreenHeight<=1000))
		{
			
			// In int arithmetic the multiply runs before the divide, so width 1080 gives
			// 1080*160/320 = 540 and height 900 gives 180000/320 = 562. This compact branch (width
			// under 1199, height up to 1000) makes the view taller relative to the screen than the
			// else branch.
			NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320);
			NoNewsAnimation.setPadding(5, 5, 5, 5);	
			
		}
		else
		{
			// Both factors are 160/320, half of each dimension, so 1440x2560 gives a 720x1280
			// view.
			NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320);
			NoNewsAnimation.setPadding(10, 10, 10, 10);	
			
		}
		
    	
    	
    	// This is the review test without turns 7 and 33, so those turns show animation 13 but
    	// play sound 11.
    	if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{
    		//Start the background sound
    		startSound(3, 9, 0);
            
    	}
    	else
    	{
    		//Start the background sound
    		startSound(3, 11, 0);
            
    		
    	} 
   
    	
    	
    	String msgTxt;
	    
    	
    	TextView Title = (TextView) findViewById(R.id.Title);
    	
    	// Title, action_txt and action_btn are each set by the same turn chain. When no branch
    	// matches, for example turn 25 with googlePlus not 0, all three keep the layout's own
    	// text. googlePlus gates the social offers in order: 0 at turn 25, 1 at 27 and 2 at 29.
    	if ((TurnPassX==11) || (TurnPassX==35))
    	{
			Title.setText(getResources().getString(R.string._allies2));
		}
    	else if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{
			Title.setText(getResources().getString(R.string._give_review_button));
			
		}
		else if (TurnPassX==21)
    	{
			Title.setText(getResources().getString(R.string._give_like_title));
    		
    	}
    	else if ( (TurnPassX==25) && (googlePlus==0))
    	{
    		Title.setText(getResources().getString(R.string._give_instagram));
    		
    	}
    	else if ( (TurnPassX==27) && (googlePlus==1))
    	{
    		Title.setText(getResources().getString(R.string._give_twitter));
    		
    	}
    	else if ( (TurnPassX==29) && (googlePlus==2))
    	{
    		Title.setText(getResources().getString(R.string._give_youtube));
    			    		
    	}
    	else if ((TurnPassX==7) || (TurnPassX==33))
    	{
    		Title.setText("Limited Starter Package");
    			    		
    	}
    	
    	
    	
    	// The width set below divides ScreenWidth by 100 in integer arithmetic before the float
    	// multiply, so 1080 gives 10*70 = 700 px and 1439 gives 14*70 = 980 px.
    	TextView action_txt = (TextView) findViewById(R.id.action_txt);
    	
    	//Width is a percent of the current screen width
    	action_txt.setWidth(Math.round(ScreenWidth/100*70.0F));
    	// Offer texts put their parts on separate lines with \r\n, so ten lines leaves room for
    	// every branch.
    	action_txt.setMaxLines(10);
    	
    	if ((TurnPassX==11) || (TurnPassX==35))
    	{
    		msgTxt=getResources().getString(R.string._invitefriendssp2) + "\r\n" + getResources().getString(R.string._invite_bonus);
    		// The invite offer adds 200 of _extra_package1, while the like and social offers add
    		// 100.
    		msgTxt+=" + "+ GameUtils.formatNumber(200) +" " + getResources().getString(R.string._extra_package1); 
    		action_txt.setText(msgTxt);
    		
		}
    	else if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{
    		//Review
    		msgTxt=getResources().getString(R.string._give_review_title) + "\r\n" + getResources().getString(R.string._give_review_message);    		
    		
    		action_txt.setText(msgTxt);
    	    			
    	} 
    	else if (TurnPassX==21)
    	{
    		msgTxt=getResources().getString(R.string._give_like_button)+" (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_like_message) + "\r\n" + getResources().getString(R.string._extra_package7);
    		
    		action_txt.setText(msgTxt);
    	}
    	else if ( (TurnPassX==25) && (googlePlus==0))
    	{
    		msgTxt=getResources().getString(R.string._give_instagram_title)+ " (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_instagram_message) + "\r\n" + getResources().getString(R.string._extra_package7);
			
			action_txt.setText(msgTxt);
    		
    	}
    	else if ( (TurnPassX==27) && (googlePlus==1))
    	{
    		msgTxt=getResources().getString(R.string._give_twitter) + " (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_twitter_message)  + "\r\n" + getResources().getString(R.string._extra_package7);
    		
    		action_txt.setText(msgTxt);
    		
    	}
    	else if ( (TurnPassX==29) && (googlePlus==2))
    	{
    		msgTxt=getResources().getString(R.string._give_youtube) + " (+" + GameUtils.formatNumber(100) +" " + getResources().getString(R.string._extra_package1) + ")\r\n" + getResources().getString(R.string._give_youtube_message)  + "\r\n" + getResources().getString(R.string._extra_package7);
    		
    		action_txt.setText(msgTxt);
    			    		
    	}
    	else if (TurnPassX==7 || TurnPassX==33)
    	{
    		//Starter package offer
    		msgTxt="Buy a package of 1,500 tokens now for $0.99 instead of $7 \r\n Get this Token Package and unlock new game features!";
			
			action_txt.setText(msgTxt);
    			    		
    	}
    	
    	
    	Button action_btn = (Button) findViewById(R.id.action_btn);

    	if ((TurnPassX==11) || (TurnPassX==35))
    	{
    		action_btn.setText(getResources().getString(R.string._allies2));
			    		
		}
    	else if ( (TurnPassX==13) && (review==0) && (login>=7))
    	{	    		
			action_btn.setText(getResources().getString(R.string._give_review_button));    			    			
		} 
    	else if (TurnPassX==21)
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_like_button));	    		

    		
    	}
    	else if ( (TurnPassX==25) && (googlePlus==0))
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_instagram));
			
    		
    	}
    	else if ( (TurnPassX==27) && (googlePlus==1))
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_twitter_title));
    		
    		
    	}
    	else if ( (TurnPassX==29) && (googlePlus==2))
    	{	    		
    		action_btn.setText(getResources().getString(R.string._give_youtube_title));
    		
    	}
    	else if (TurnPassX==7 || TurnPassX==33)
    	{	    		
    		action_btn.setText("Buy now");	    		

    	}
    	

    	
		Button closeBtn = (Button) findViewById(R.id.goback_btn);

		String btnTxt = getResources().getString(R.string._BACK);

		closeBtn.setText(btnTxt);
	
	} //End the reward screen
	
	
	/**
	 * Counts all relations news. With none, it shows the empty view with animation 200 and sound
	 * (1, 100, 0); otherwise it shows the list through loadRelationsNewsContent.
	 */
	private void showRelationsNewsScreen()
	{
		
		getTblSettingsData();
		
		

		//Change language
		if ((langID != null) && (langID>=1))
		{				
			LanguageUpdater.updateLanguage(mContext, langID);
		}
		else
		{//Default language
			LanguageUpdater.updateLanguage(mContext, 1);
		}


		setContentView(R.layout.game_news_relations);

		fullScreenCall();

			
			
		//Update the status of this screen
		screenShow=20;
		Log.d("NewsActivity", "screenShow:"+screenShow);
			
		
		//Report the screen view
		if (networkConnectivity>0){
			// Reports only when networkConnectivity is above 0. The field is unboxed here, so it
			// must not be null.
			fireBaseReporting("Singleplayer-Game News Relations");
		}
		

		getPlayingCountryData();
		
		
		//Display the image of the leader
		ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);

			//Display the image of the leader
			leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
		
		
		
		//Display the date of the game
		TextView gameDateText = (TextView) findViewById(R.id.gameDate);
		String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

		gameDateText.setText(GameDetX);		//Game Month, Year
		
		
		
		
    	
    	//Get the number of relation news stored in the table
    	relationsNews = db.countRelationsNews();
    	
    	
    	
    	LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content); 
    	
    	
    	LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content); 
    	
    	
    	ScrollView scrollView_checked = (ScrollView) findViewById(R.id.scrollView_checked);
    	
    	
    	
    	//If there are no news at all
    	if (relationsNews==0)
    	{
    		
    		LinearLayout linearLayout_txt = (LinearLayout) findViewById(R.id.linearLayout_txt); 
    		
    		LinearLayout linearLayout_btn = (LinearLayout) findViewById(R.id.linearLayout_btn); 
    		
    		// The text and button rows are hidden here because the reward screen, which shares
    		// this layout, shows them.
    		show_news_content.setVisibility(View.GONE);
    		linearLayout_txt.setVisibility(View.GONE);
    		linearLayout_btn.setVisibility(View.GONE);
    		
    		scrollView_checked.setVisibility(View.VISIBLE);	    		
    		no_news_content.setVisibility(View.VISIBLE);
    		
    	 
    		
    		
    		if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				//Medium
				animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
			}
			else
			{
				animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);

			} 
			
			
			GifView=null;  
			GifView = new WebView(this);				
			
			//Enable JavaScript support
		    WebSettings settings = GifView.getSettings();
		    settings.setJavaScriptEnabled(true);
		    
		    
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
			}      

			
			GifView.loadUrl(animationImage);
			
			
			LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation); 
			NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
			

			if ((ScreenWidth<1199) && (ScreenHeight<=1000))
			{
				
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320);
				NoNewsAnimation.setPadding(5, 5, 5, 5);	
				
			}
			else
			{
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320); 
				NoNewsAnimation.setPadding(10, 10, 10, 10);	
				
			}
    		
    		
    		

        		//Start the background sound
        		startSound(1, 100, 0);
                

    		
    		
    		
    	}
    	else
    	{	    		
    		
    		// Only the relations screen also hides scrollView_checked when news exists; the spy
    		// and war screens leave it as the layout sets it.
    		scrollView_checked.setVisibility(View.GONE);	
    		no_news_content.setVisibility(View.GONE);
    		
    		show_news_content.setVisibility(View.VISIBLE);	    		
    		
    		loadRelationsNewsContent();

    		
    	}
		
	} //end relations news
	
	
	
	
	/**
	 * Unlike the relations and war counts, the spy count takes PlayerIDX, so the empty view
	 * depends on news aimed at the player. With none, it shows animation 200 and sound (1, 100,
	 * 0).
	 */
	private void showSpyNewsScreen()  
	{
		
		//Spy news that are linked with the player
		getTblSettingsData();
		
		

		//Change language
		if ((langID != null) && (langID>=1))
		{
			LanguageUpdater.updateLanguage(mContext, langID);
		}
		else
		{//Default language
			LanguageUpdater.updateLanguage(mContext, 1);
		}


		setContentView(R.layout.game_news_spy);

		fullScreenCall();

			
			
		//Update the status of this screen
		screenShow=21;
		Log.d("NewsActivity", "screenShow:"+screenShow);
			
		
		//Report the screen view
		if (networkConnectivity>0){
			fireBaseReporting("Singleplayer-Game News Spy");
		}
		

		getPlayingCountryData();
		
		
		//Display the image of the leader
		ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);
		

		//Display the image of the leader
		leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
		

		
		
		//Display the date of the game
		TextView gameDateText = (TextView) findViewById(R.id.gameDate);
		String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

		gameDateText.setText(GameDetX);		//Game Month, Year
		
		
		
		
    	
    	//Get the number of spy news stored in the table
    	spyNews = db.countSpyNewsByTarget(PlayerIDX);
    	
    	
    	
    	LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content); 
    	
    	
    	LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content); 
    	
    	//If there are no news at all
    	if (spyNews==0)
    	{	    		


    		show_news_content.setVisibility(View.GONE);	    		
    		no_news_content.setVisibility(View.VISIBLE);
    		
    	

    		
    		
    		
    		if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
			{	
				//Medium
				animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
				
			}
			else if ((ScreenWidth<1440) && (ScreenSize<3))
			{
					
				//Small
				animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
			}
			else
			{
				animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);

			} 
			
			
			GifView=null; 
			GifView = new WebView(this);				
			
			//Enable JavaScript support
		    WebSettings settings = GifView.getSettings();
		    settings.setJavaScriptEnabled(true);
		    
		    
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
			}      


			GifView.loadUrl(animationImage);
			
			
			LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation);  
			NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
			

			if ((ScreenWidth<1199) && (ScreenHeight<=1000))
			{	
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320); 
				NoNewsAnimation.setPadding(5, 5, 5, 5);	 
				
			}
			else
			{
				NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320); 
				NoNewsAnimation.setPadding(10, 10, 10, 10);	
				
			}

    		
    				    			
    		
        		//Start the background sound
        		startSound(1, 100, 0);
                

    		

    		
    	}
    	else
    	{	    		
    		

    		no_news_content.setVisibility(View.GONE);
    		
    		show_news_content.setVisibility(View.VISIBLE);	    		
    		
    		loadSpyNewsContent();

    		
    	}
		
	} //End spy news




	/**
	 * Counts all war news. With none, it shows the empty view with animation 200 and sound (1,
	 * 100, 0); otherwise it shows the list through loadWarNewsContent.
	 */
	private void showWarNewsScreen()
	{
		


			getTblSettingsData();
			
			

			//Change language
			if ((langID != null) && (langID>=1))
			{
				LanguageUpdater.updateLanguage(mContext, langID);
			}
			else
			{//Default language
				LanguageUpdater.updateLanguage(mContext, 1);
			}
			

			setContentView(R.layout.game_news_war);

			fullScreenCall();

				
				
			//Update the status of this screen
			screenShow=23;
			Log.d("NewsActivity", "screenShow:"+screenShow);
				
				
			//Report the screen view
			if (networkConnectivity>0){
				fireBaseReporting("Singleplayer-News War"); 
			}
			

			getPlayingCountryData();
			
			
			//Display the image of the leader
			ImageView leaderImage = (ImageView) findViewById(R.id.imageViewTop);
			

			//Display the image of the leader
			leaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
			

			
			
			//Display the date of the game
			TextView gameDateText = (TextView) findViewById(R.id.gameDate);
			String GameDetX = getResources().getString(R.string._GAMEDETX345) +": " + GameUtils.formatMonthYear(TurnPassX);

			gameDateText.setText(GameDetX);		//Game Month, Year
			
			
			
			
	    	
	    	//Get the number of war news stored in the table
	    	warNews = db.countWarNews();
	    	
	    	
	    	
	    	LinearLayout show_news_content = (LinearLayout) findViewById(R.id.show_news_content);
	    	
	    	
	    	LinearLayout no_news_content = (LinearLayout) findViewById(R.id.no_news_content); 
	    	
	    	//If there are no news at all
	    	if (warNews==0)
	    	{	    		


	    		show_news_content.setVisibility(View.GONE);	    		
	    		no_news_content.setVisibility(View.VISIBLE);
	    		
	    	

	    		
	    		
	    		
	    		if ((ScreenSize!=4) && ((ScreenWidth>=800) && (ScreenWidth<1440) || (ScreenHeight>1000) && (ScreenHeight<1280) || (ScreenSize==2)))
				{	
					//Medium
					animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
					
				}
				else if ((ScreenWidth<1440) && (ScreenSize<3))
				{
						
					//Small
					animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
				}
				else
				{
					animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);

				} 
				
				
				GifView=null; 
				GifView = new WebView(this);				
				
				//Enable JavaScript support
			    WebSettings settings = GifView.getSettings();
			    settings.setJavaScriptEnabled(true);
			    
			    
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); //Disable the hardware acceleration of the WebView
				}      


				GifView.loadUrl(animationImage);
				
				
				LinearLayout NoNewsAnimation = (LinearLayout) findViewById(R.id.NoNewsAnimation); 
				NoNewsAnimation.setBackgroundResource(R.drawable.border_image_black);
				

				if ((ScreenWidth<1199) && (ScreenHeight<=1000))
				{	
					NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)200/320); 
					NoNewsAnimation.setPadding(5, 5, 5, 5);	
					
				}
				else
				{
					NoNewsAnimation.addView(GifView, ScreenWidth*(int)160/320, ScreenHeight*(int)160/320); 
					NoNewsAnimation.setPadding(10, 10, 10, 10);	
					
				}

	    		
	    		
	    				    			
	    		
	        		//Start the background sound
	        		startSound(1, 100, 0);
	                

	    		

	    		
	    	}
	    	else
	    	{	    		
	    		

	    		no_news_content.setVisibility(View.GONE);
	    		
	    		show_news_content.setVisibility(View.VISIBLE);	    		
	    		
	    		loadWarNewsContent();   

	    		
	    	}
	    	
	     

	} //End war news 
	
	
	/**
	 * Shows the loaded ad at most once, because the field is cleared on every path. With no ad
	 * loaded it goes straight to the economy news screen; if the activity is finishing, neither
	 * happens. mContext must be an Activity, or the cast throws ClassCastException.
	 */
	private void showInterstitial() {
		if (mInterstitialAd!=null)
		{
			if (!((Activity) mContext).isFinishing()){
				mInterstitialAd.d(mActivity);

			}
		}
		else
		{//No ad loaded
			showEconomyNewsScreen();

		}    

		mInterstitialAd=null;

	} 
	
	
}

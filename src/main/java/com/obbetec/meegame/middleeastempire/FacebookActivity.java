package com.obbetec.meegame.middleeastempire;

/**
 * Opens the studio's Facebook page, then finishes at once; Back opens MainActivity, as in
 * SocialInstagramActivity.
 */
public class FacebookActivity extends SocialInstagramActivity {
	@Override
	protected String pageUrl() {
		return "https://social.example/studio/";
	}
}

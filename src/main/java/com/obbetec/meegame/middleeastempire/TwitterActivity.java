package com.obbetec.meegame.middleeastempire;

/**
 * Opens the studio's Twitter page, then finishes at once; Back opens MainActivity, as in
 * SocialInstagramActivity.
 */
public class TwitterActivity extends SocialInstagramActivity {
	@Override
	protected String pageUrl() {
		return "https://microblog.example/studio";
	}
}

package com.obbetec.meegame.middleeastempire;

/**
 * Opens the studio's YouTube page, then finishes at once; Back opens MainActivity, as in
 * SocialInstagramActivity.
 */
public class YouTubeActivity extends SocialInstagramActivity {
	@Override
	protected String pageUrl() {
		return "https://video.example/studio";
	}
}

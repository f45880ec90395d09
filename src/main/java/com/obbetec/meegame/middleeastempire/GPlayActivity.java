package com.obbetec.meegame.middleeastempire;

/**
 * Opens the game's own store page (to review it), then finishes at once; Back opens MainActivity,
 * as in SocialInstagramActivity.
 */
public class GPlayActivity extends SocialInstagramActivity {
	@Override
	protected String pageUrl() {
		return "https://store.example/apps/details?id=com.example.middleeastempire";
	}
}

package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;
import com.android.billingclient.api.h;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.JsonParser;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps two copies of each player value: the raw server text in the field ending in "s", and its
 * parsed Integer.
 */
public class BuyActivity extends Activity implements h {

    private Context mContext;
    private final GameDatabase db;
    private String AndroidDeviceID, cSecretKey;
    /**
     * Each Integer stays null until a server value for it parses.
     */
    private Integer uID, langID, packagesBought, tokensNum, tokensUsed, gameOptions, spyOption1, spyOption2, spyOption3, spyOption4, spyOption5,
            spyOption6, spyOption7, spyOption8, spyOption9, spyOption10, warOption1, warOption2, warOption3, warOption4,
            warOption5, warOption6, warOption7, warOption8, warOption9, warOption10, bonusFacebook, bonusCommunity, bonusFeedback, extraOption1, extraOption2, extraOption3, CheckVideoRewards;
    private String uIDs, referrerID, referrerData, packagesBoughts, tokensNums, tokensUseds, gameOptionss, spyOption1s, spyOption2s,
            spyOption3s, spyOption4s, spyOption5s, spyOption6s, spyOption7s, spyOption8s, spyOption9s, spyOption10s,
            warOption1s, warOption2s, warOption3s, warOption4s, warOption5s, warOption6s, warOption7s, warOption8s,
            warOption9s, warOption10s, bonusFacebooks, bonusCommunitys, bonusFeedbacks, extraOption1s, extraOption2s, extraOption3s, CheckVideoRewardss;
    private Integer ScreenSize, ScreenHeight, ScreenWidth;
    private static boolean checkLoading;

    /**
     * Background Async Task to load the player data from the server
     */
    @SuppressLint("StaticFieldLeak")
    private class GetAsyncUserData extends AsyncTask<String, String, String> {
        /**
         * Each task builds its own parser, so concurrent tasks do not share one.
         */
        final JsonParser jsonParser2 = new JsonParser();

        /**
         * Shows a loading toast before the background work starts
         */
        @Override
        protected void onPreExecute() {
            // mContext must be an Activity for this cast. The toast is skipped while the activity
            // is finishing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._loading_data) + "...", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Getting player details in background thread
         */
        @Override
        protected String doInBackground(String... args) {
            try {
                // Runs first, before the fields below are copied into params1.
                getTblSettingsData();
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("AndroidID", AndroidDeviceID);
                params1.put("cSecretKey", cSecretKey);
                params1.put("campaignID", referrerID);
                params1.put("campaignRefer", referrerData);
                // Both requests send the same version string, so they should be changed together.
                params1.put("gameVersionNum", "3.6.0");
                // getting player details by making HTTP request
                // Note that the player details url uses GET request
                JSONObject json = jsonParser2.makeHttpRequest("https://gameserver.example/sp/android_load_data.php", "GET", params1);
                // A null response skips all parsing, so every field keeps its previous value and
                // only onPostExecute decides what happens next.
                if (json != null) {
                    try {
                        // successful check
                        if (json.getInt("success") == 1) {
                            // getJSONArray and getJSONObject(0) throw JSONException when "user" is
                            // missing or the array is empty. So does any later getString on a
                            // missing key. Parsing then stops at that key, fields read so far keep
                            // their new values, and the token steps below are skipped.
                            JSONArray APPObj = json.getJSONArray("user"); // JSON Array

                            // get first player object from JSON Array
                            JSONObject player = APPObj.getJSONObject(0);

                            Log.d("GetAsyncUserData", "Got Player data successfully");
                            uIDs = player.getString("uID");
                            try {
                                uID = Integer.parseInt(uIDs);
                            } catch (NumberFormatException nfe) {
                                // A value that is not a plain integer, such as "" or "12.0", only
                                // prints here. Parsing goes on, and the Integer keeps its previous
                                // value, or null if it was never set. "12" parses to 12.
                                System.out.println("Could not parse " + nfe);
                            }
                            packagesBoughts = player.getString("packagesBought");
                            try {
                                packagesBought = Integer.parseInt(packagesBoughts);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            tokensNums = player.getString("tokensNum");
                            try {
                                tokensNum = Integer.parseInt(tokensNums);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            tokensUseds = player.getString("tokensUsed");
                            try {
                                tokensUsed = Integer.parseInt(tokensUseds);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            gameOptionss = player.getString("gameOptions");
                            try {
                                gameOptions = Integer.parseInt(gameOptionss);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption1s = player.getString("spyOption1");
                            try {
                                spyOption1 = Integer.parseInt(spyOption1s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption2s = player.getString("spyOption2");
                            try {
                                spyOption2 = Integer.parseInt(spyOption2s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption3s = player.getString("spyOption3");
                            try {
                                spyOption3 = Integer.parseInt(spyOption3s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption4s = player.getString("spyOption4");
                            try {
                                spyOption4 = Integer.parseInt(spyOption4s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption5s = player.getString("spyOption5");
                            try {
                                spyOption5 = Integer.parseInt(spyOption5s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption6s = player.getString("spyOption6");
                            try {
                                spyOption6 = Integer.parseInt(spyOption6s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption7s = player.getString("spyOption7");
                            try {
                                spyOption7 = Integer.parseInt(spyOption7s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption8s = player.getString("spyOption8");
                            try {
                                spyOption8 = Integer.parseInt(spyOption8s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption9s = player.getString("spyOption9");
                            try {
                                spyOption9 = Integer.parseInt(spyOption9s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            spyOption10s = player.getString("spyOption10");
                            try {
                                spyOption10 = Integer.parseInt(spyOption10s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption1s = player.getString("warOption1");
                            try {
                                warOption1 = Integer.parseInt(warOption1s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption2s = player.getString("warOption2");
                            try {
                                warOption2 = Integer.parseInt(warOption2s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption3s = player.getString("warOption3");
                            try {
                                warOption3 = Integer.parseInt(warOption3s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption4s = player.getString("warOption4");
                            try {
                                warOption4 = Integer.parseInt(warOption4s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption5s = player.getString("warOption5");
                            try {
                                warOption5 = Integer.parseInt(warOption5s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption6s = player.getString("warOption6");
                            try {
                                warOption6 = Integer.parseInt(warOption6s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption7s = player.getString("warOption7");
                            try {
                                warOption7 = Integer.parseInt(warOption7s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption8s = player.getString("warOption8");
                            try {
                                warOption8 = Integer.parseInt(warOption8s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption9s = player.getString("warOption9");
                            try {
                                warOption9 = Integer.parseInt(warOption9s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            warOption10s = player.getString("warOption10");
                            try {
                                warOption10 = Integer.parseInt(warOption10s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            bonusFacebooks = player.getString("bonusFacebook");
                            try {
                                bonusFacebook = Integer.parseInt(bonusFacebooks);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            bonusCommunitys = player.getString("bonusCommunity");
                            try {
                                bonusCommunity = Integer.parseInt(bonusCommunitys);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            bonusFeedbacks = player.getString("bonusFeedback");
                            try {
                                bonusFeedback = Integer.parseInt(bonusFeedbacks);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            CheckVideoRewardss = player.getString("CheckVideoRewards");
                            try {
                                CheckVideoRewards = Integer.parseInt(CheckVideoRewardss);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }

                            extraOption1s = player.getString("extraOption1");
                            try {
                                extraOption1 = Integer.parseInt(extraOption1s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            extraOption2s = player.getString("extraOption2");
                            try {
                                extraOption2 = Integer.parseInt(extraOption2s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            extraOption3s = player.getString("extraOption3");
                            try {
                                extraOption3 = Integer.parseInt(extraOption3s);
                            } catch (NumberFormatException nfe) {
                                System.out.println("Could not parse " + nfe);
                            }
                            // no local tokens row yet: create one for this user
                            if (db.getTokensRowsCount() == 0 && uID > 0) {
                                Log.d("BuyActivity", "checkPlayerData: Add userID: " + String.valueOf(uID));
                                addTokensRow(uID);
                            }
                            // Runs only after every field above has been read, and only on a
                            // success response.
                            updateTokensInformation();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPostExecute does not use its argument, so null is enough.
            return null;
        }

        /**
         * After completing background task show the packages, or reset and reload the screen
         **/
        @Override
        protected void onPostExecute(String f_url) {
            // This runs on the UI thread after doInBackground. Passing needs both a local tokens
            // row and a positive uID. Otherwise local data is reset and the activity is recreated,
            // which starts a fresh load.
            if (db.getTokensRowsCount() > 0 && uID > 0) {
                showPackagesData();
            } else {
                db.resetData();
                // recreate() destroys this activity instance and builds a new one.
                recreate();
            }
        }
    }

    /**
     * Background Async Task to Create new player
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncRegister extends AsyncTask<String, String, String> {

        final JsonParser jsonParser1 = new JsonParser();

        @Override
        protected void onPreExecute() {
            if (!((Activity) mContext).isFinishing()) {
                // checkLoading is static and shared by all instances of this activity. After the
                // first register toast it stays false, so the toast is not shown again until other
                // code sets it back.
                if (checkLoading) {
                    checkLoading = false;
                    Toast.makeText(mContext, getResources().getString(R.string._exstrascreen20) + "...", Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * Creating new player
         */
        @Override
        protected String doInBackground(String... args) {

            // The defaults are written back into the fields, so later requests from this instance
            // send the same values.
            if (referrerID == null) {
                referrerID = "0";
            }
            if (referrerData == null) {
                referrerData = "Empire2027";
            }
            if (langID == null) {
                langID = 1;
            }

            // Building Parameters
            HashMap<String, String> params2 = new HashMap<>();
            params2.put("AndroidID", AndroidDeviceID);
            params2.put("cSecretKey", cSecretKey);
            params2.put("campaignID", referrerID);
            params2.put("campaignRefer", referrerData);
            params2.put("langID", langID.toString());
            params2.put("gameVersionNum", "3.6.0");
            // These Integers are unboxed through toString(). They must be assigned before the task
            // runs, because this method has no catch around them.
            params2.put("screenHeight", ScreenHeight.toString());
            params2.put("screenWidth", ScreenWidth.toString());
            params2.put("screenSize", ScreenSize.toString());
            params2.put("androidVersion", GameUtils.getDeviceInfo());

            // sending registration data through http request
            // Notice that the register url accepts POST method
            JSONObject json = jsonParser1.makeHttpRequest("https://gameserver.example/sp/android_register.php",
                    "POST", params2);
            // A null response is ignored without any message.
            if (json != null) {
                try {
                    // successful check
                    if (json.getInt("success") == 1) {
                        // player created
                        Log.d("PostAsyncRegister", "Player created successfully");
                    } else {
                        // failed check
                        Log.d("PostAsyncRegister", "Problem with security code");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(String file_url) {
        }
    }

}

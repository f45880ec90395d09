package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.android.billingclient.api.h;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.JsonParser;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity where the player spends tokens on game, spy, war, extra and loan options, and where the
 * token state is posted to the server in the background.
 */
public class BuyActivity extends Activity implements h {

    /**
     * The task is an inner class that reads and writes the activity's fields directly, so the lint
     * warning about holding the outer activity is silenced here.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncTokensUpdate extends AsyncTask<String, String, String> {

        // Creating JsonParser object
        final JsonParser jsonParser3 = new JsonParser();

        /**
         * before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // This casts mContext to Activity, so mContext must hold an Activity or this line
            // throws. No toast is shown once the activity is finishing.
            if (!((Activity) mContext).isFinishing()) {
                // checkLoading is static and is cleared before the toast, so the loading message
                // appears only once until something sets the flag again, even across activity
                // instances.
                if (checkLoading) {
                    checkLoading = false;
                    Toast toast = Toast.makeText(mContext, getResources().getString(R.string._loading_data) +
                            "...", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }

        /**
         * in background thread
         */
        @Override
        protected String doInBackground(String... args) {

            // Make sure no value is null
            validateNullCheckout();

            // Json Post Data
            tokensData = null;
            // Array order fixes the position of each value in the joined string, so inserting or
            // reordering entries shifts every later field. There are 29 values: uID, tokensNum,
            // tokensUsed, gameOptions, ten spy, ten war, boughtOptionNum, selectedFreeOption and
            // three extras. String.valueOf on a null Integer gives the text "null", which is why
            // the null check runs first.
            String[] tokensList = new String[]{String.valueOf(uID),
                    String.valueOf(tokensNum),
                    String.valueOf(tokensUsed),
                    String.valueOf(gameOptions),
                    String.valueOf(spyOption1),
                    String.valueOf(spyOption2),
                    String.valueOf(spyOption3),
                    String.valueOf(spyOption4),
                    String.valueOf(spyOption5),
                    String.valueOf(spyOption6),
                    String.valueOf(spyOption7),
                    String.valueOf(spyOption8),
                    String.valueOf(spyOption9),
                    String.valueOf(spyOption10),
                    String.valueOf(warOption1),
                    String.valueOf(warOption2),
                    String.valueOf(warOption3),
                    String.valueOf(warOption4),
                    String.valueOf(warOption5),
                    String.valueOf(warOption6),
                    String.valueOf(warOption7),
                    String.valueOf(warOption8),
                    String.valueOf(warOption9),
                    String.valueOf(warOption10),
                    String.valueOf(boughtOptionNum),
                    String.valueOf(selectedFreeOption),
                    String.valueOf(extraOption1),
                    String.valueOf(extraOption2),
                    String.valueOf(extraOption3),
            };
            tokensData = GameUtils.join(tokensList);

            // Cipher class initialization-  to send encrypted data to the server
            Cipher cipherInstance3 = new Cipher();

            // If encoding throws, the exception is only printed and cHashedKey keeps its earlier
            // value, which is still put into the request below.
            try {
                cHashedKey = Cipher.encode(cipherInstance3.encrypt(tokensData));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Local orders are deleted before the request is made, so they are gone whatever the
            // server answers.
            if (orderDone) {
                if (db.getOrderCount() > 0) {
                    db.deleteOrders();
                }
            }

            // Building Parameters
            HashMap<String, String> params = new HashMap<>();
            params.put("AndroidID", AndroidDeviceID);
            params.put("cSecretKey", cSecretKey);
            params.put("cHashedKey", cHashedKey);
            // Both branches put the same six keys, so the request always has the same shape.
            // Without an order, each key carries "0". With an order, selectPackageNumber must be
            // non-null or toString throws.
            if (orderDone) {
                params.put("orderID", GetOrderID);
                params.put("selectPackageNumber", selectPackageNumber.toString());
                params.put("selectedItem", selectedItem);
                params.put("getSignature", getSignature);
                params.put("buyData", buyData);
                params.put("packageName", packageName);
            } else {
                params.put("orderID", "0");
                params.put("selectPackageNumber", "0");
                params.put("selectedItem", "0");
                params.put("getSignature", "0");
                params.put("buyData", "0");
                params.put("packageName", "0");
            }

            // Getting JSON Object
            JSONObject json = jsonParser3.makeHttpRequest("https://gamestudio" +
                    ".example/sp/android_tokens_update.php", "POST", params);

            // A null response is skipped without any message, and the task always returns null, so
            // nothing reaches onPostExecute.
            if (json != null) {
                // Check for success tag
                int success;
                try {
                    success = json.getInt("success");
                    // Only a success value of 1 counts as accepted; every other value is logged
                    // the same way. A missing or non-integer "success" throws JSONException, which
                    // is caught and printed.
                    if (success == 1) {
                        Log.d("PostAsyncTokensUpdate", "Player updated successfully");
                    } else {
                        Log.d("PostAsyncTokensUpdate", "Problem with security code");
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

    /**
     * Click handler shared by every option button. Token information is reloaded first so the
     * checks below use current values.
     */
    public void tokensBuy(View buttonId) {

        getTokensInformation();

        switch (buttonId.getId()) {
            // Game options
            case R.id.btnGameOption1:
                useTokensBuyOption(1);
                break;
            // Spying options
            case R.id.btnSpyOption1:
                // A value of 0 means the option is bought with tokens; above 0 opens its settings
                // instead. A negative value does nothing. A null value throws on unboxing. The
                // same rule holds for every spy, war and extra button.
                if (spyOption1 == 0) {
                    useTokensBuyOption(2);
                } else if (spyOption1 > 0) {
                    buyOptionSettings(2);
                }
                break;
            case R.id.btnSpyOption2:
                if (spyOption2 == 0) {
                    useTokensBuyOption(3);
                } else if (spyOption2 > 0) {
                    buyOptionSettings(3);
                }
                break;
            case R.id.btnSpyOption3:
                if (spyOption3 == 0) {
                    useTokensBuyOption(4);
                } else if (spyOption3 > 0) {
                    buyOptionSettings(4);
                }
                break;
            case R.id.btnSpyOption4:
                if (spyOption4 == 0) {
                    useTokensBuyOption(5);
                } else if (spyOption4 > 0) {
                    buyOptionSettings(5);
                }
                break;
            case R.id.btnSpyOption5:
                if (spyOption5 == 0) {
                    useTokensBuyOption(6);
                } else if (spyOption5 > 0) {
                    buyOptionSettings(6);
                }
                break;
            case R.id.btnSpyOption6:
                if (spyOption6 == 0) {
                    useTokensBuyOption(7);
                } else if (spyOption6 > 0) {
                    buyOptionSettings(7);
                }
                break;
            case R.id.btnSpyOption7:
                if (spyOption7 == 0) {
                    // Option numbers do not follow button order. Spy 1 to 6 map to 2 to 7, and spy
                    // 7 to 9 map to 14 to 16. War 1 to 6 map to 8 to 13, and war 7 to 10 map to 17
                    // to 20. Extras map to 22 to 24 and loans to 25 to 27.
                    useTokensBuyOption(14);
                } else if (spyOption7 > 0) {
                    buyOptionSettings(14);
                }
                break;
            case R.id.btnSpyOption8:
                if (spyOption8 == 0) {
                    useTokensBuyOption(15);
                } else if (spyOption8 > 0) {
                    buyOptionSettings(15);
                }
                break;
            case R.id.btnSpyOption9:
                if (spyOption9 == 0) {
                    useTokensBuyOption(16);
                } else if (spyOption9 > 0) {
                    buyOptionSettings(16);
                }
                break;
            // war options
            case R.id.btnWarOption1:
                if (warOption1 == 0) {
                    useTokensBuyOption(8);
                } else if (warOption1 > 0) {
                    buyOptionSettings(8);
                }
                break;
            case R.id.btnWarOption2:
                if (warOption2 == 0) {
                    useTokensBuyOption(9);
                } else if (warOption2 > 0) {
                    buyOptionSettings(9);
                }
                break;
            case R.id.btnWarOption3:
                if (warOption3 == 0) {
                    useTokensBuyOption(10);
                } else if (warOption3 > 0) {
                    buyOptionSettings(10);
                }
                break;
            case R.id.btnWarOption4:
                if (warOption4 == 0) {
                    useTokensBuyOption(11);
                } else if (warOption4 > 0) {
                    buyOptionSettings(11);
                }
                break;
            case R.id.btnWarOption5:
                if (warOption5 == 0) {
                    useTokensBuyOption(12);
                } else if (warOption5 > 0) {
                    buyOptionSettings(12);
                }
                break;
            case R.id.btnWarOption6:
                if (warOption6 == 0) {
                    useTokensBuyOption(13);
                } else if (warOption6 > 0) {
                    buyOptionSettings(13);
                }
                break;
            case R.id.btnWarOption7:
                if (warOption7 == 0) {
                    useTokensBuyOption(17);
                } else if (warOption7 > 0) {
                    buyOptionSettings(17);
                }
                break;
            case R.id.btnWarOption8:
                if (warOption8 == 0) {
                    useTokensBuyOption(18);
                } else if (warOption8 > 0) {
                    buyOptionSettings(18);
                }
                break;
            case R.id.btnWarOption9:
                if (warOption9 == 0) {
                    useTokensBuyOption(19);
                } else if (warOption9 > 0) {
                    buyOptionSettings(19);
                }
                break;
            case R.id.btnWarOption10:
                if (warOption10 == 0) {
                    useTokensBuyOption(20);
                } else if (warOption10 > 0) {
                    buyOptionSettings(20);
                }
                break;
            // Extra options
            case R.id.btnExtraOption1:
                if (extraOption1 == 0) {
                    useTokensBuyOption(22);
                } else if (extraOption1 > 0) {
                    buyOptionSettings(22);
                }
                break;
            case R.id.btnExtraOption2:
                if (extraOption2 == 0) {
                    useTokensBuyOption(23);
                } else if (extraOption2 > 0) {
                    buyOptionSettings(23);
                }
                break;
            case R.id.btnExtraOption3:
                if (extraOption3 == 0) {
                    useTokensBuyOption(24);
                } else if (extraOption3 > 0) {
                    buyOptionSettings(24);
                }
                break;
            case R.id.btnLoanOption1:
                // Loan options are bought only when the database holds at least one loan;
                // otherwise the player gets a message instead.
                if (db.getLoanCount() > 0) {
                    useTokensBuyOption(25);
                } else {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext()
                                , getResources().getString(R.string._aid_package_7),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.btnLoanOption2:
                if (db.getLoanCount() > 0) {
                    useTokensBuyOption(26);
                } else {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext()
                                , getResources().getString(R.string._aid_package_7),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.btnLoanOption3:
                if (db.getLoanCount() > 0) {
                    useTokensBuyOption(27);
                } else {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext()
                                , getResources().getString(R.string._aid_package_7),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    private final GameDatabase db;

    private Context mContext;
    private Integer selectPackageNumber;
    private String cHashedKey;
    private String cSecretKey;
    private Integer uID;
    private String selectedItem;
    private String buyData;
    private String getSignature;
    private String packageName;
    private String AndroidDeviceID;
    /**
     * Static, so the value is shared by all instances and outlives this activity within the
     * process. Both the background task and the request parameters read it.
     */
    private static boolean orderDone;
    private String GetOrderID;
    private static boolean checkLoading;
    private String tokensData;
    private Integer tokensNum;
    private Integer tokensUsed;
    private Integer gameOptions;
    private Integer spyOption1;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    private Integer spyOption10;
    private Integer warOption1;
    private Integer warOption2;
    private Integer warOption3;
    private Integer warOption4;
    private Integer warOption5;
    private Integer warOption6;
    private Integer warOption7;
    private Integer warOption8;
    private Integer warOption9;
    private Integer warOption10;
    private Integer boughtOptionNum;
    private Integer selectedFreeOption;
    private Integer extraOption1;
    private Integer extraOption2;
    private Integer extraOption3;

}

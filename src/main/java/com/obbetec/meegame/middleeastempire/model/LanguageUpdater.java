/*
 * Switches the app's language at run time from a numeric index. The index picks a language code
 * and an optional country. The resulting Locale becomes the process default and is written into
 * the context's resource configuration, which also takes a layout direction derived from the code.
 * Index 1 and any index not listed fall back to English, and nothing is returned: the effect lies
 * entirely in the changed default locale and resources.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Locale;

public class LanguageUpdater {

    public static void updateLanguage(Context ctx, int langIndex){
        String lang = "en"; //default english
        String country = "";

        if(langIndex == 2){
            lang = "ar"; //Arabic
        }else if(langIndex == 3){
            // Both branches choose "iw", so index 3 gives iw whatever the device locale is; the
            // same holds for the inner branches under 15, 16 and 21.
            if(Locale.getDefault().getLanguage().equals("he")){
                lang = "iw";
            }else{
                lang = "iw";
            }
        }else if(langIndex == 4){
            lang = "es"; //Spanish
        }else if(langIndex == 5){
            lang = "tr"; //Turkish
        }else if(langIndex == 6){
            lang = "vi"; //Vietnamese
        }else if(langIndex == 7){
            lang = "ru"; //Russian
        }else if(langIndex == 8){
            lang = "in"; //Indonesian
        }else if(langIndex == 9){
            lang = "ro"; //Romanian
        }else if(langIndex == 10){
            lang = "fr"; //French
        }else if(langIndex == 11){
            lang = "de"; //German
        }else if(langIndex == 12){
            lang = "nl"; //Dutch
        }else if(langIndex == 13){
            lang = "it"; //Italian
        }else if(langIndex == 14){
            lang = "pt"; //Portuguese
        }else if(langIndex == 15){
            if(Locale.getDefault().getLanguage().equals("zh_CN")){
                // Index 15 ends up as plain "zh" with no country; index 21 adds the country TW, so
                // they select different resources.
                lang = "zh";
            }else if (Locale.getDefault().getLanguage().equals("zh_rCN")) {
                lang = "zh";
            }else {
                lang = "zh";
            }
        }else if(langIndex == 16){

            if(Locale.getDefault().getLanguage().equals("bn_rBD")){
                lang = "bn";
            }else if (Locale.getDefault().getLanguage().equals("bn_BD")) {
                lang = "bn";
            }else {
                lang = "bn";
            }
        }else if(langIndex == 17){
            lang = "sk";
        }else if(langIndex == 18){
            lang = "fa";
        }else if(langIndex == 19){
            lang = "el";
        }else if(langIndex == 20){
            lang = "pl";
        }else if(langIndex == 21){
            if(Locale.getDefault().getLanguage().equals("zh_TW")){
                lang = "zh";
            }else if (Locale.getDefault().getLanguage().equals("zh_rTW")) {
                lang = "zh";
            }else {
                lang = "zh";
            }
            country = "TW";
        }else if(langIndex == 22){
            lang = "ur";
        }else if(langIndex == 23){
            lang = "ka";
        }else if(langIndex == 24){
            lang = "bs";
        }else if(langIndex == 25){
            lang = "sr";
        }

        // An empty country makes a language-only locale, so every index except 21 yields one with
        // no region.
        Locale locale = new Locale(lang, country);

        // Locale.setDefault changes the default for the whole process, so later
        // Locale.getDefault() calls, including the closing log, see the new language.
        Locale.setDefault(locale);
        Resources res = ctx.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        int currentVersionInt = Build.VERSION.SDK_INT;

        // Configuration.setLocale exists from API 24 (N); older versions assign the public locale
        // field directly instead.
        if(currentVersionInt >= android.os.Build.VERSION_CODES.N) {
            conf.setLocale(locale);
        }else{
            conf.locale = locale;
        }

        // setLayoutDirection needs API 17, so below that the direction keeps its previous value.
        if (currentVersionInt >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            // Only ur, ar, fa and iw receive their own locale as layout direction, which is
            // right-to-left for those languages. Every other code this method can produce,
            // including the default en, is laid out left-to-right.
            if (lang.equals("es") || lang.equals("tr") || lang.equals("vi") || lang.equals("ru") || lang.equals("in") || lang.equals("ro") || lang.equals("fr") || lang.equals("de") || lang.equals("nl") || lang.equals("bs") || lang.equals("it") || lang.equals("pt") || lang.equals("zh-CN") || lang.equals("sr") || lang.equals("en") || lang.equals("zh") || lang.equals("zh-rCN") || lang.equals("zh-TW") || lang.equals("zh-rTW") || lang.equals("ka") || lang.equals("sk") || lang.equals("el") || lang.equals("pl") || lang.equals("bn_rBD") || lang.equals("bn") || lang.equals("bn-BD")) {
                conf.setLayoutDirection(new Locale("en"));
            }else if(lang.equals("ur")){
                conf.setLayoutDirection(new Locale("ur"));
            }else if(lang.equals("ar")){
                conf.setLayoutDirection(new Locale("ar"));
            }else if(lang.equals("fa")){
                conf.setLayoutDirection(new Locale("fa"));
            }else if(lang.equals("iw")){
                conf.setLayoutDirection(new Locale("iw"));
            }else if(lang.equals("he")){
                conf.setLayoutDirection(new Locale("iw"));
            }else{
                conf.setLayoutDirection(new Locale("en"));
            }

        }

        // Both branches make the same call, pushing the edited configuration and the current
        // display metrics into the resources.
        if (currentVersionInt >= android.os.Build.VERSION_CODES.N_MR1) {
            res.updateConfiguration(conf, dm);
        }else {
            res.updateConfiguration(conf, dm);
        }

        // Logs the language of the new default locale, which reflects the lang chosen above.
        Log.d("Languages", "updateLanguage: languageCode: " + Locale.getDefault().getLanguage());
    }

}

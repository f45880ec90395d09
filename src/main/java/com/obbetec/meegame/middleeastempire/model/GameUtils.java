/*
 * Independent static helpers with no shared state: packing string arrays around a fixed delimiter,
 * picking a bounded random number, reading device and memory details, formatting numbers in US
 * style, and turning a month counter into month/year text.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.os.Build;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class GameUtils {

    /**
     * Elements are separated by "__,__" with none after the last one. An empty array gives "", and
     * a null element appears as "null".
     */
    public static String join(String[] arr){
        String joinedStr = "";

        for(int i = 0; i < arr.length; i++){
            joinedStr += arr[i];

            if(i < arr.length - 1){
                joinedStr = joinedStr + "__,__";
            }
        }

        return joinedStr;
    }
    public static String[] split(String joinedStr){
        // String.split drops trailing empty strings, so joining {"a", ""} and splitting back
        // yields {"a"}. An element that contains the delimiter splits into extra parts.
        String[] arr = joinedStr.split("__,__");

        return arr;
    }
    public static int randomInt(int max, int min){

        Random rand = new Random();
        if(max <= 0){
            max = 1;
        }

        if(min <= 0){
            min = 1;
        }
        // Both bounds are first clamped to at least 1, and the result lies in min..max inclusive:
        // min 3 and max 5 give nextInt(3) + 3. If min exceeds max the bound is not positive and
        // nextInt throws IllegalArgumentException.
        max = (max - min) + 1;

        int randomNum = rand.nextInt(max) + min;
        return randomNum;
    }
    public static String getDeviceInfo(){
        String android_version = Build.VERSION.RELEASE;
        String deviceInfo = "Android SDK: " + Build.VERSION.SDK_INT + " (" + android_version + ")";
        return deviceInfo;
    }
    public static  String formatNumber(int number){
        String numberSpelled = NumberFormat.getNumberInstance(Locale.US).format(number);
        return numberSpelled;
    }
    public static Integer getTotalMemory() {
        final String FILE_PATH = "/proc/meminfo";
        String firstLine = null;
        try {
            RandomAccessFile file = new RandomAccessFile(FILE_PATH, "r");
            firstLine = file.readLine();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (firstLine != null && !firstLine.equals("")) {
            // Parses the first meminfo line as a count in kB; a failed read leaves firstLine null
            // and returns 0.
            return Integer.parseInt(firstLine.replace("kB", "").replace("MemTotal:", "").replace(" ", ""));
        }
        return 0;
    }
    /**
     * Months count from 2027: 5 gives 5/2027 and 14 gives 2/2028. Exact multiples of 12 above 12
     * give month 12 of the same year, so 24 gives 12/2028.
     */
    public static String formatMonthYear(int currentGameTime){
        Integer month;
        Integer year;

        month = 0;
        year = 2027;

        if(currentGameTime <= 12){
            year = 2027;
            month = currentGameTime;
        }else if(currentGameTime > 12){
            Integer yearsPassed = Math.round((currentGameTime - 1) / 12);
            year = 2027 + yearsPassed;

            month = currentGameTime - (12 * yearsPassed);

            if(month <= 0){
                month = 1;
            }
        }
        String monthStr = Integer.toString(month);
        String yearStr = Integer.toString(year);
        String monthAndYear = monthStr + "/" + yearStr;
        return monthAndYear;
    }
}

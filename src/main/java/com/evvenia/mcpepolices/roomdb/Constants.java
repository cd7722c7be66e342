/*
 * Holds one public, non-final static string that any code can read or reassign.
 */
package com.evvenia.mcpepolices.roomdb;

public class Constants {

    public static String ADMOB_OPEN_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}

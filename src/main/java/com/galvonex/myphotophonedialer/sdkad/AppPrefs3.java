/*
 * Stores ad settings and counters as strings in one private SharedPreferences file named "USER
 * PREFS", which the constructor opens. Every key field has a getter that returns "" when nothing
 * is stored under that key. Every key field also has a setter that writes through the shared
 * editor and calls commit(), which writes to disk on the calling thread before returning. The
 * getters and setters use the preference and editor fields that the constructor sets, so an
 * instance is usable only once it has been constructed with a Context.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs3 {

    public String USER_PREFS;
    /**
     * These two are assigned only in the constructor. Because they are public and not final,
     * replacing either one redirects every accessor below.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * Accessors use each field's value as the key, not its name, so getonoff and setonoff read and
     * write the entry called "password".
     */
    public String onoff = "password";


    /**
     * Every key field is public and mutable. Reassigning one at runtime moves where its getter and
     * setter look, and data already stored under the old key is left behind.
     */
    public String AM_FB_Priority = "AM_FB_Priority";


    public String CNT_INTERSTITIAL = "CNT_INTERSTITIAL";

    public String NATIVE_RECTANGLE_Priority = "NATIVE_RECTANGLE_Priority";


    public String STARTAPP = "STARTAPP";



    public String AM_APP_ID = "AM_APP_ID";

    public String AM_INTERSTITIAL = "AM_INTERSTITIAL";

    public String AM_NATIVE = "AM_NATIVE";



    public String AM_RECTANGLE = "AM_RECTANGLE";

    public String FB_AppID = "FB_AppID";


    public String FB_INTERSTITIAL = "FB_INTERSTITIAL";

    public String FB_NATIVE_BANNER = "FB_NATIVE_BANNER";

    public String FB_NATIVE = "FB_NATIVE";

    public String FB_Reward_Video = "FB_Reward_Video";

    public String fakevideo = "fakevideo";

    /**
     * The count is stored as text, so a caller that writes "3" gets "3" back and must parse it
     * itself. An empty result means either "never set" or "set to empty".
     */
    public String videocount = "videocount";

    public String hotvideo = "hotvideo";



    /**
     * Stored "" and a missing entry both come back as "", so a caller cannot tell the two apart.
     */
    public String getonoff() {
        return appSharedPref.getString(onoff, "");
    }

    public void setonoff(String title) {
        // The setters share one editor, so this commit also flushes any pending put made on
        // prefEditor from outside this class. The boolean result of commit() is discarded.
        prefEditor.putString(onoff, title).commit();

    }




    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }

    public void setAM_FB_Priority(String title) {
        prefEditor.putString(AM_FB_Priority, title).commit();

    }







    public String getCNT_INTERSTITIAL() {
        return appSharedPref.getString(CNT_INTERSTITIAL, "");
    }

    public void setCNT_INTERSTITIAL(String title) {
        prefEditor.putString(CNT_INTERSTITIAL, title).commit();

    }









    public String getNATIVE_RECTANGLE_Priority() {
        return appSharedPref.getString(NATIVE_RECTANGLE_Priority, "");
    }

    public void setNATIVE_RECTANGLE_Priority(String title) {
        prefEditor.putString(NATIVE_RECTANGLE_Priority, title).commit();

    }






    public String getSTARTAPP() {
        return appSharedPref.getString(STARTAPP, "");
    }

    public void setSTARTAPP(String title) {
        prefEditor.putString(STARTAPP, title).commit();

    }












    public String getAM_APP_ID() {
        return appSharedPref.getString(AM_APP_ID, "");
    }

    public void setAM_APP_ID(String title) {
        prefEditor.putString(AM_APP_ID, title).commit();

    }












    public String getAM_INTERSTITIAL() {
        return appSharedPref.getString(AM_INTERSTITIAL, "");
    }

    public void setAM_INTERSTITIAL(String title) {
        prefEditor.putString(AM_INTERSTITIAL, title).commit();

    }







    public String getAM_NATIVE() {
        return appSharedPref.getString(AM_NATIVE, "");
    }

    public void setAM_NATIVE(String title) {
        prefEditor.putString(AM_NATIVE, title).commit();

    }







    public String getAM_RECTANGLE() {
        return appSharedPref.getString(AM_RECTANGLE, "");
    }

    public void setAM_RECTANGLE(String title) {
        prefEditor.putString(AM_RECTANGLE, title).commit();

    }







    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID, "");
    }

    public void setFB_AppID(String title) {
        prefEditor.putString(FB_AppID, title).commit();

    }






    public String getFB_INTERSTITIAL() {
        return appSharedPref.getString(FB_INTERSTITIAL, "");
    }

    public void setFB_INTERSTITIAL(String title) {
        prefEditor.putString(FB_INTERSTITIAL, title).commit();

    }










    public String getFB_NATIVE_BANNER() {
        return appSharedPref.getString(FB_NATIVE_BANNER, "");
    }

    public void setFB_NATIVE_BANNER (String title) {
        prefEditor.putString(FB_NATIVE_BANNER, title).commit();

    }






    public String getFB_NATIVE() {
        return appSharedPref.getString(FB_NATIVE, "");
    }

    public void setFB_NATIVE (String title) {
        prefEditor.putString(FB_NATIVE, title).commit();

    }


    public String getFB_Reward_Video() {
        return appSharedPref.getString(FB_Reward_Video, "");
    }

    public void setFB_Reward_Video (String title) {
        prefEditor.putString(FB_Reward_Video, title).commit();

    }


    public String getFakevideo() {
        return appSharedPref.getString(fakevideo, "");
    }

    public void setFakevideo(String title) {
        prefEditor.putString(fakevideo, title).commit();

    }


    public String getHotvideo() {
        return appSharedPref.getString(hotvideo, "");
    }

    public void setHotvideo(String title) {
        prefEditor.putString(hotvideo, title).commit();

    }


    /**
     * Kept as a string like every other value, so arithmetic on the count is up to the caller.
     */
    public String getVideocount() {
        return appSharedPref.getString(videocount, "");
    }

    public void setVideocount(String title) {
        prefEditor.putString(videocount, title).commit();

    }



    /**
     * getSharedPreferences returns the same file for the same name within the app, so separate
     * AppPrefs3 instances see each other's committed values. Each instance still gets its own
     * editor from edit().
     */
    public AppPrefs3(Context context) {
        this.appSharedPref = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

}

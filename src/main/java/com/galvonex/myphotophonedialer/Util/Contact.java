/*
 * Holds one number's details through setters only. SharedPrefApi.save_User_To_Shared_Prefs turns a
 * list of these into JSON with Gson, which reads the fields directly, so the field names become
 * the stored keys.
 */
package com.galvonex.myphotophonedialer.Util;

/**
 * A phone number of the phone's contacts.
 */
public class Contact {

    private String name;
    private String number;
    private String imageUri;
    private long photoid;
    private boolean fav;

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setphotoid(long photoid) {
        this.photoid = photoid;
    }

    public void setfav(boolean fav) {
        this.fav = fav;
    }
}

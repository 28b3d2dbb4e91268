/*
 * A single process-wide contact list, created empty when the class loads.
 */
package com.galvonex.myphotophonedialer.Util;

import java.util.ArrayList;

public class Constant {

    public static ArrayList<Contact> contact_array = new ArrayList<>();
}

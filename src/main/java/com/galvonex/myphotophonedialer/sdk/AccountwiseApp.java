package com.galvonex.myphotophonedialer.sdk;

/**
 * An app of the same account in the server's answer; the splash puts these last in the grids.
 */
public class AccountwiseApp extends CrossPlatformDatum {
}

package com.galvonex.myphotophonedialer.sdk;

/**
 * A hotlinked app of the server's answer; the splash puts these first in the grids.
 */
public class AllHotlink extends CrossPlatformDatum {
}

/*
 * The fields are static, so the count outlives each screen and lasts as long as the process.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

/**
 * Counters for the full-screen ad: MainActivity counts its creations in cnt1 and shows the ad on
 * the creation that makes cnt1 reach oncreatecnt1.
 */
public class CC {
    public static int cnt1 = 0;
    public static int oncreatecnt1 = 2;
}

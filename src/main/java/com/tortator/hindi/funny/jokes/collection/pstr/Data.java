/*
 * A value holder made once per grid entry; imageId can be changed from outside, while txt is only
 * read through getTxt.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

/**
 * One more-apps entry: a thumbnail drawable and the store address opened when it is tapped.
 */
public class Data {
    public int imageId;
    private String txt;

    public Data(int imageId, String txt) {
        this.imageId = imageId;
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}

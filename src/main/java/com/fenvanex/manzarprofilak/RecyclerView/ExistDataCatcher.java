package com.fenvanex.manzarprofilak.RecyclerView;

/**
 * One list row: a title and the drawable resource id of its image.
 */
public class ExistDataCatcher {

    public ExistDataCatcher(String titles , int imgs){
        this.titles    = titles;
        this.imgs      = imgs;
    }

    String    titles;
    int imgs;

} // end class

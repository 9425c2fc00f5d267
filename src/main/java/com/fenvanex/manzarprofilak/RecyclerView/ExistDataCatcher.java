/*
 * Holds one list row: its title text and the drawable resource id of its image.
 */
package com.fenvanex.manzarprofilak.RecyclerView;

public class ExistDataCatcher {

    public ExistDataCatcher(String title , int image){
        this.title     = title;
        this.image     = image;
    }

    String    title;
    int image;

} // end class

package com.fenvanex.manzarprofilak.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.manzarprofilak.R;

/**
 * Looks up the row views once for each inflated exists_row. container_box must be a RelativeLayout
 * in that layout, or the lookup throws.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    TextView btn_name;
    RelativeLayout container_box;
    ImageView  image;

    ViewHolder(View itemView){
        super(itemView);

        btn_name      = itemView.findViewById(R.id.btn_name);
        container_box = itemView.findViewById(R.id.container_box);
        image         = itemView.findViewById(R.id.images);
    }

} // end class

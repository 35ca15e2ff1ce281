// Stand-in for Fresco (com.facebook.drawee.view.SimpleDraweeView): an ImageView whose URI is loaded by Picasso.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the picture at uriString; null or empty shows none. */
    public void setImageURI(String uriString) {
        if (uriString == null || uriString.isEmpty()) {
            setImageDrawable(null);
        } else {
            Picasso.get().load(uriString).into(this);
        }
    }
}

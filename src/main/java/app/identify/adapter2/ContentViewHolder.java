/*
 * Holds one list row's view and looks up its content image once at construction, so binding code
 * can reach that ImageView without searching the view again.
 */
package app.identify.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.AppResources;

import annotation.Keep;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    public ImageView contentImage;

    public ContentViewHolder(@NonNull @Keep View itemView) {
        super(itemView);
        contentImage = itemView.findViewById(AppResources.id.iv_content);
    }
}

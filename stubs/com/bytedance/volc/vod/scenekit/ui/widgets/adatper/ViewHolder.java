// Stand-in for the video SDK's page view holder: holds the bound item; the page view tells it to play, pause and stop.
package com.bytedance.volc.vod.scenekit.ui.widgets.adatper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {

    public interface Factory {
        @NonNull
        ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);
    }

    private Item item;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(Item item) {
        this.item = item;
    }

    public Item getBindingItem() {
        return item;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }
}

// Stand-in for the player library's listener: the tab shows no images, so it has nothing to pause.
package com.zt.player;

import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class PauseOnRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public PauseOnRecyclerViewScrollListener(ImageLoader imageLoader, boolean pauseOnScroll, boolean pauseOnFling) {
    }
}

/*
 * Receives the index, 0 to 4, of the tapped title in FiveSlideNewsView.
 */
package com.drabetro.cloud.listener;

public interface SingleTouchListener {
    void onSingleTouch(int index);
}

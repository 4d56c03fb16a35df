/*
 * Gson target exposing a menu list's slide news block.
 */
package com.drabetro.cloud.entities;

public class MenuListEntity {
    private SlideNewsEntity slide;

    public SlideNewsEntity getSlide() {
        return slide;
    }
}

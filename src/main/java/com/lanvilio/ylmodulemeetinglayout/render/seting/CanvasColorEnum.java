/*
 * Lists the canvas background colors, each with RGBA channel values, an Android color resource id
 * and a numeric local tag from 1 to 6. A color converts to a ColorEntity through createEntity and
 * back through findColor, which can match either the tag or all four channels.
 */
package com.lanvilio.ylmodulemeetinglayout.render.seting;

import color.ColorEntity;

import com.lanvilio.ylmodulemeetinglayout.R;

public enum CanvasColorEnum {

    LIGHT_GRAY(218, 220, 224, 255, R.color.canvas_light_gray, 1),
    YELLOW(227, 226, 210, 255,R.color.canvas_yellow, 2),
    BLUE(211, 221, 226, 255,R.color.canvas_blue, 3),
    BLACK(68, 73, 80, 255,R.color.canvas_black, 4),
    DEEP_CYAN(40, 73, 68, 255,R.color.canvas_deep_cyan, 5),
    WHITE(255, 255, 255, 255,R.color.canvas_white, 6);

    private int red;
    private int green;
    private int blue;
    private int alpha;
    private int resId;
    private int localTag;

    CanvasColorEnum(int red, int green, int blue, int alpha,int resId, int localTag){
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.resId = resId;
        this.localTag = localTag;
    }


    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getResId() {
        return resId;
    }

    public int getLocalTag() {return localTag;}

    /**
     * Scans values() in order; any tag without a match, such as 0 or 7, returns LIGHT_GRAY.
     */
    public static CanvasColorEnum findColor(int localTag){
        for(CanvasColorEnum color:values()){
            if (color.localTag == localTag) {
                return color;
            }
        }
        return LIGHT_GRAY;
    }

    public ColorEntity createEntity(){
        return new ColorEntity(red, green, blue, alpha);
    }

    /**
     * Needs a non-null entity and matches only when all four channels are equal, so
     * (255,255,255,255) gives WHITE while (255,255,255,128) falls back to LIGHT_GRAY.
     */
    public static CanvasColorEnum findColor(ColorEntity entity){
        for(CanvasColorEnum color:values()){
            if (color.red == entity.getRed() && color.green == entity.getGreen() && color.blue == entity.getBlue() && color.alpha == entity.getAlpha()) {
                return color;
            }
        }
        return LIGHT_GRAY;
    }
}

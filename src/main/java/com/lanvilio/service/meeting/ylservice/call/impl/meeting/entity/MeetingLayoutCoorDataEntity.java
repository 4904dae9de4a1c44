/*
 * Serializable layout grid in "width*height" form, defaulting to "1*1", plus a list of window
 * entries; both getters parse the grid again on each call.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingLayoutCoorDataEntity implements Serializable {
    private String grid="1*1";
    private List<MeetingLayoutCoorEntity> pictures=new ArrayList<>();

    /**
     * 获取最大高
     */
    public int getMaxHeight(){
        // An empty grid, a zero part, or anything other than two '*'-separated parts falls back to
        // 1. For example, "3*2" gives 2 here and 3 from getMaxWidth, and "0*4" gives a width of 1.
        // A non-numeric part makes parseInt throw NumberFormatException.
        if (grid.isEmpty()){
            return 1;
        }
        String[] size=grid.split("\\*");
        if (size.length==2){
            int res=Integer.parseInt(size[1]);
            if (res==0){
                return 1;
            }
            return res;
        }
        return 1;
    }

    /**
     * 获取最大宽
     */
    public int getMaxWidth(){
        if (grid.isEmpty()){
            return 1;
        }
        String[] size=grid.split("\\*");
        if (size.length==2){
            int res=Integer.parseInt(size[0]);
            if (res==0){
                return 1;
            }
            return res;
        }
        return 1;
    }

    public List<MeetingLayoutCoorEntity> getPictures() {
        return pictures;
    }

    public void setGrid(String grid) {
        this.grid = grid;
    }

    public void setPictures(List<MeetingLayoutCoorEntity> pictures) {
        this.pictures = pictures;
    }
}

/*
 * Serializable placement for one layout window, holding alignment, index, position, size and
 * window type. geSize and getCoordinate parse the size and position strings into Android Pair
 * values on each call.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import android.util.Pair;

import java.io.Serializable;

public class MeetingLayoutCoorEntity implements Serializable {
    //大小窗口类型
    public enum WindowType{
        BIG("big"),
        small("small");

        /**
         * Each constant carries its lowercase text; the outer class reads the private type field
         * directly to set the default window type.
         */
        WindowType (String type){
            this.type=type;
        }
        private String type;
    }

    public static final int Z_TOP=1;
    private String alignh="hcenter";
    private String alignv="vcenter";
    private int index=1;
    private String pos="(0,0,0)";
    private String size="1*1";
    private String type=WindowType.small.type;//big/small

    /**
     * 解析 size（宽*高）
     */
    public Pair<Integer, Integer> geSize(){
        if (size.isEmpty()){
            return new Pair<>(1,1);
        }
        // Splits on '*' into width then height, so "2*1" gives (2,1). Unlike the grid parser, a
        // zero is returned as is, and a non-numeric part throws NumberFormatException.
        String[] sizes=size.split("\\*");
        if (sizes.length==2){
            return new Pair<>(Integer.parseInt(sizes[0]), Integer.parseInt(sizes[1]));
        }
        return new Pair<>(1,1);
    }

    /**
     * 解析 pos "(x,y,z)"，第三个值 Pair.second 为 z 顺序
     */
    public Pair<Pair<Integer,Integer>,Integer> getCoordinate(){
        // The empty-string fallback is ((1,1),1), while the default pos "(0,0,0)" parses to
        // ((0,0),0).
        if (pos.isEmpty()){
            return new Pair<>(new Pair<>(1,1),1);
        }
        // The parentheses are removed and the rest is split on commas. Spaces are not trimmed, so
        // "(1, 2, 0)" makes parseInt throw.
        String[] coordinates=pos.replace("(","").replace(")","").split(",");
        if (coordinates.length==3){
            return new Pair<>(new Pair<>(Integer.parseInt(coordinates[0]), Integer.parseInt(coordinates[1])),Integer.parseInt(coordinates[2]));
        }
        return new Pair<>(new Pair<>(1,1),1);
    }

    public void setAlignh(String alignh) {
        this.alignh = alignh;
    }

    public void setAlignv(String alignv) {
        this.alignv = alignv;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAlignh() {
        return alignh;
    }

    public String getAlignv() {
        return alignv;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }
}

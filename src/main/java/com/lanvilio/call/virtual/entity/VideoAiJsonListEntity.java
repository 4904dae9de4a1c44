/*
 * Serializable holder for a list of entries, each with an image path, an icon path and two
 * description strings, mDescribeZH and mDescribeEN. The outer class only wraps the list, and both
 * levels implement Serializable so the whole list can be written with Java serialization. Every
 * entry type in the list must stay Serializable for that to succeed.
 */
package com.lanvilio.call.virtual.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoAiJsonListEntity implements Serializable {
    private List<VideoAiJsonEntity> mList;

    /**
     * Starts with an empty list, so getList returns a non-null list until setList replaces it.
     */
    public VideoAiJsonListEntity() {
        mList = new ArrayList<>();
    }

    public List<VideoAiJsonEntity> getList() {
        return mList;
    }

    /**
     * Stores the given reference as is, so a null argument makes getList return null and toString
     * print mList=null.
     */
    public void setList(List<VideoAiJsonEntity> mList) {
        this.mList = mList;
    }

    @Override
    public String toString() {
        // The label printed here is VideoAiJsonEntityList, not the class name, so search logs for
        // that label.
        return "VideoAiJsonEntityList{" +
                "mList=" + mList +
                '}';
    }

    public static class VideoAiJsonEntity implements Serializable {

        //图片地址
        private String mImagePath;

        //图片地址
        private String mIconPath;

        //描述
        private String mDescribeZH;

        //描述
        private String mDescribeEN;

        /**
         * Every field starts as an empty string, so getters return "" rather than null unless a
         * setter was given null.
         */
        public VideoAiJsonEntity() {
            mImagePath = "";
            mIconPath = "";
            mDescribeZH = "";
            mDescribeEN = "";
        }

        public String getDescribeEN() {
            return mDescribeEN;
        }

        public String getDescribeZH() {
            return mDescribeZH;
        }

        public String getIconPath() {
            return mIconPath;
        }

        public String getImagePath() {
            return mImagePath;
        }

        public void setDescribeEN(String describeEN) {
            mDescribeEN = describeEN;
        }

        public void setDescribeZH(String describeZH) {
            mDescribeZH = describeZH;
        }

        public void setIconPath(String iconPath) {
            mIconPath = iconPath;
        }

        public void setImagePath(String imagePath) {
            mImagePath = imagePath;
        }

        @Override
        public String toString() {
            return "VideoAiJsonEntity{" +
                    "mImagePath='" + mImagePath + '\'' +
                    ", mIconPath='" + mIconPath + '\'' +
                    ", mDescribeZH='" + mDescribeZH + '\'' +
                    ", mDescribeEN='" + mDescribeEN + '\'' +
                    '}';
        }
    }
}

/*
 * Stand-in for the com.lzy image picker's ImageItem (com.lzy.imagepicker.bean.ImageItem), which is not served by any
 * registry: one picked image, passed in intents as Serializable and in bundles as Parcelable.
 */
package com.lzy.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageItem implements Serializable, Parcelable {

    public String path;  // 图片的本地路径
    public int width;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        path = in.readString();
        width = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}

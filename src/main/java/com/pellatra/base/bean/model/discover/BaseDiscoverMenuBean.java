/*
 * Discover menu entry with a numeric rec_id and a title, made Parcelable so it can travel in an
 * Intent or Bundle. writeToParcel writes rec_id, then title, and the Parcel constructor reads them
 * back in that order. Any new field must be added to both at the same position. CREATOR hands the
 * Parcel to that constructor.
 */
package com.pellatra.base.bean.model.discover;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：发现菜单bean
 */
public class BaseDiscoverMenuBean implements Parcelable {
    public int rec_id;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rec_id);
        dest.writeString(this.title);
    }

    public BaseDiscoverMenuBean() {
    }

    public BaseDiscoverMenuBean(Parcel in) {
        this.rec_id = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<BaseDiscoverMenuBean> CREATOR = new Parcelable.Creator<BaseDiscoverMenuBean>() {
        @Override
        public BaseDiscoverMenuBean createFromParcel(Parcel source) {
            return new BaseDiscoverMenuBean(source);
        }

        @Override
        public BaseDiscoverMenuBean[] newArray(int size) {
            return new BaseDiscoverMenuBean[size];
        }
    };
}

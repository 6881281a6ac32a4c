/*
 * Parcelable holder for four string fields, so a RewardBean can be written to an Android Parcel
 * and rebuilt from it.
 */
package com.pellatra.base.bean.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardBean implements Parcelable {


    public String wid;
    public String uid;
    public String award_money;
    public String avatar;

    /**
     * No-argument constructor that leaves every field null, for building a bean by hand or by
     * reflection.
     */
    public RewardBean() {

    }

    // 写入
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four strings back in exactly this order; changing the
        // order on one side only shifts values into the wrong fields.
        dest.writeString(wid);
        dest.writeString(uid);
        dest.writeString(award_money);
        dest.writeString(avatar);
    }

    /**
     * Android looks up this static CREATOR field to unparcel RewardBean, including as arrays
     * through newArray.
     */
    public static final Parcelable.Creator<RewardBean> CREATOR = new Parcelable.Creator<RewardBean>() {
        @Override
        public RewardBean createFromParcel(Parcel in) {
            return new RewardBean(in);
        }

        @Override
        public RewardBean[] newArray(int size) {
            return new RewardBean[size];
        }
    };

    public RewardBean(Parcel in) {
        wid = in.readString();
        uid = in.readString();
        award_money = in.readString();
        avatar = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }
}

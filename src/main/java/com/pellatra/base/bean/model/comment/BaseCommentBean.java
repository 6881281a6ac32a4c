/*
 * Holds one comment as parsed from JSON and moves it between Android components as a Parcelable.
 * Gson takes keys from SerializedName where one is given, and the counters and switches marked
 * with JsonAdapter are parsed through NumIntTypeAdapter. writeToParcel and the Parcel constructor
 * form a pair: a Parcel stores no field names, so both must list the fields in the same order with
 * matching read and write types. Replies nest as BaseCommentBean items in replays and are parceled
 * recursively. equals compares only id.
 */
package com.pellatra.base.bean.model.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.typeadapter.NumIntTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseCommentBean implements Parcelable {
    public String id;
    public int type;
    public int floor;
    public String pid; //父点评id
    public String puid; //父点评点评人uid
    public String relateId; //关联点评id
    public int toUid;
    public String toName;
    public int is_author_comment; //是作者点评
    public int is_author_user; //被点评人是作者
    /**
     * Filled from the JSON key content_type rather than the field name.
     */
    @SerializedName(value = "content_type")
    public int contentType; //点评类型
    public String title;
    public String content;
    @SerializedName(value = "reply_count")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int replyCount;
    @SerializedName(value = "like_count")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int likeCount;
    public int addtime;
    @SerializedName(value = "is_like")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int isLike;
    public int status;
    @SerializedName(value = "is_long")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int isLong; //折叠开关,1开启,0关闭
    @SerializedName(value = "is_fine")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int isFine; //加精开关,1开启,0关闭
    @SerializedName(value = "is_top")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int isTop; //置顶,1开启0关闭
    /**
     * Two ban fields exist, but only isBanUser passes through the Parcel, so is_ban_user reads 0
     * on an instance rebuilt from a Parcel.
     */
    public int is_ban_user; //是否禁言
    public int isBanUser;
    public int topTime;
    @JsonAdapter(NumIntTypeAdapter.class)
    public int pread; //阅读开关,1开启,0关闭
    @SerializedName(value = "is_read")
    @JsonAdapter(NumIntTypeAdapter.class)
    public int isRead;
    public int lastReplyTime;
    public int lowCount; //折叠点评个数
    public int uid;
    public String head;
    public String nickname; //点评人昵称
    public int level;
    public int fansLevel; //粉丝等级
    public String fansName; //粉丝名
    public String wid; //作品id
    public String cid; //章节id
    public int score; //评分
    public String from; //设备
    public int fromType; //书籍来源
    public String user_vip_level; //VIP等级
    /**
     * Starts empty so replies can be added at once; the Parcel constructor swaps in a fresh list
     * before readList fills it.
     */
    public List<BaseCommentBean> replays = new ArrayList<>();

    /**
     * Two comments are equal when the other object is a BaseCommentBean with an equal id string,
     * so List.contains, indexOf or remove find a comment by id even if its counts differ. The
     * other object's id must be non-null, because equals is called on it.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof BaseCommentBean && (((BaseCommentBean) obj).id.equals(id));
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a fixed order that the Parcel constructor repeats step for step.
        // Adding, removing or moving one field means making the same change there, or every later
        // value is read into the wrong field. fansName, user_vip_level and is_ban_user are not
        // written, so they come back null or 0.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.floor);
        dest.writeString(this.pid);
        dest.writeString(this.puid);
        dest.writeString(this.relateId);
        dest.writeInt(this.toUid);
        dest.writeString(this.toName);
        dest.writeInt(this.is_author_comment);
        dest.writeInt(this.is_author_user);
        dest.writeInt(this.contentType);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.addtime);
        // writeList stores each reply with its class name and then its own writeToParcel, so a
        // whole reply tree is written depth-first in this slot, between addtime and isLike.
        dest.writeList(this.replays);
        dest.writeInt(this.isLike);
        dest.writeInt(this.status);
        dest.writeInt(this.isLong);
        dest.writeInt(this.isFine);
        dest.writeInt(this.isTop);
        dest.writeInt(this.isBanUser);
        dest.writeInt(this.topTime);
        dest.writeInt(this.pread);
        dest.writeInt(this.isRead);
        dest.writeInt(this.lastReplyTime);
        dest.writeInt(this.lowCount);
        dest.writeInt(this.uid);
        dest.writeString(this.head);
        dest.writeString(this.nickname);
        dest.writeInt(this.level);
        dest.writeInt(this.fansLevel);
        dest.writeString(this.wid);
        dest.writeString(this.cid);
        dest.writeInt(this.score);
        dest.writeString(this.from);
        dest.writeInt(this.fromType);
    }

    /**
     * No-argument constructor; when Gson builds instances through it, the replays initializer
     * still runs.
     */
    public BaseCommentBean() {
    }

    public BaseCommentBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.floor = in.readInt();
        this.pid = in.readString();
        this.puid = in.readString();
        this.relateId = in.readString();
        this.toUid = in.readInt();
        this.toName = in.readString();
        this.is_author_comment = in.readInt();
        this.is_author_user = in.readInt();
        this.contentType = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.replyCount = in.readInt();
        this.likeCount = in.readInt();
        this.addtime = in.readInt();
        // The class loader passed to readList lets Parcel find CREATOR for each nested reply; the
        // list is created first because readList only appends.
        this.replays = new ArrayList<BaseCommentBean>();
        in.readList(this.replays, BaseCommentBean.class.getClassLoader());
        this.isLike = in.readInt();
        this.status = in.readInt();
        this.isLong = in.readInt();
        this.isFine = in.readInt();
        this.isTop = in.readInt();
        this.isBanUser = in.readInt();
        this.topTime = in.readInt();
        this.pread = in.readInt();
        this.isRead = in.readInt();
        this.lastReplyTime = in.readInt();
        this.lowCount = in.readInt();
        this.uid = in.readInt();
        this.head = in.readString();
        this.nickname = in.readString();
        this.level = in.readInt();
        this.fansLevel = in.readInt();
        this.wid = in.readString();
        this.cid = in.readString();
        this.score = in.readInt();
        this.from = in.readString();
        this.fromType = in.readInt();
    }

    /**
     * Parcel and Bundle call createFromParcel to rebuild an instance, and the readList call above
     * uses it for every nested reply.
     */
    public static final Parcelable.Creator<BaseCommentBean> CREATOR = new Parcelable.Creator<BaseCommentBean>() {
        @Override
        public BaseCommentBean createFromParcel(Parcel source) {
            return new BaseCommentBean(source);
        }

        @Override
        public BaseCommentBean[] newArray(int size) {
            return new BaseCommentBean[size];
        }
    };
}

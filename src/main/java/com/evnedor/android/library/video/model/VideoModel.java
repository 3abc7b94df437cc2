/*
 * Carries one video between server data and screens, and between screens through Android's Parcel:
 * writeToParcel writes the nine strings and then isZan as one byte, the Parcel constructor reads
 * them back in that same order, and CREATOR calls that constructor to rebuild each instance.
 */
package com.evnedor.android.library.video.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of the VOD lists (a programme's episodes, a circle module's videos) as the server names
 * it: Name, ImageUrl (cover), VideoUrl, Intro, the channel it belongs to (ChID), its counts and
 * CreateTime. isZan is local: whether this device has liked it. Parcelable, so screens get it as
 * a route extra.
 */
public class VideoModel implements Parcelable {
    private String ID;
    private String ChID;
    private String Name;
    private String ImageUrl;
    private String VideoUrl;
    private String Intro;
    private String GoodPoint;
    private String ReadNo;
    private String CreateTime;
    private boolean isZan;

    /**
     * Leaves every string null and isZan false until the setters fill it.
     */
    public VideoModel() {
    }

    /**
     * Reads must follow writeToParcel field for field; a field added to one but not the other
     * shifts every later read onto the wrong value.
     */
    protected VideoModel(Parcel in) {
        ID = in.readString();
        ChID = in.readString();
        Name = in.readString();
        ImageUrl = in.readString();
        VideoUrl = in.readString();
        Intro = in.readString();
        GoodPoint = in.readString();
        ReadNo = in.readString();
        CreateTime = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isZan = in.readByte() != 0;
    }

    /**
     * Android finds this through the public static final field named CREATOR, so the name and
     * modifiers must stay as they are.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the framework to fill.
            return new VideoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(ChID);
        dest.writeString(Name);
        dest.writeString(ImageUrl);
        dest.writeString(VideoUrl);
        dest.writeString(Intro);
        dest.writeString(GoodPoint);
        dest.writeString(ReadNo);
        dest.writeString(CreateTime);
        dest.writeByte((byte) (isZan ? 1 : 0));
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getChID() {
        return ChID;
    }

    public void setChID(String chID) {
        ChID = chID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    /**
     * GoodPoint and ReadNo are counts kept as text, so callers convert them before doing any
     * arithmetic.
     */
    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String goodPoint) {
        GoodPoint = goodPoint;
    }

    public String getReadNo() {
        return ReadNo;
    }

    public void setReadNo(String readNo) {
        ReadNo = readNo;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }
}

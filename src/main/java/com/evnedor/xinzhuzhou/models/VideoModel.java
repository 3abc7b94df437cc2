/*
 * Holds one video entry, including its URLs, uploader details, text counts and an isZan flag, and
 * can be passed through an Android Parcel. writeToParcel writes fifteen strings and then one byte,
 * and the Parcel constructor reads them back in the same order. The two must change together,
 * because a field added to one but not the other shifts every later value. CREATOR is what Android
 * uses to rebuild instances from a Parcel and to create typed arrays.
 */
package com.evnedor.xinzhuzhou.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoModel implements Parcelable{
    private String ID;
    private String CreateTime;
    private String VideoName;
    private String UserGUID;
    /**
     * ShowNum, GoodPoint, ShareNum, FocusNum and CommentNum are counts kept as strings and must be
     * parsed before doing arithmetic.
     */
    private String ShowNum;
    private String ImgUrl;
    private String VideoUrl;
    private String GoodPoint;
    private String ShareNum;
    private String VideoIntro;
    private String UserName;
    private String UserIcon;
    private String FocusNum;
    private String CommentNum;
    private String SubmitAdminID;
    /**
     * isZan is the only non-string field. It defaults to false and is the last value written to
     * and read from a Parcel.
     */
    private boolean isZan;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public String getShowNum() {
        return ShowNum;
    }

    public void setShowNum(String showNum) {
        ShowNum = showNum;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String goodPoint) {
        GoodPoint = goodPoint;
    }

    public String getShareNum() {
        return ShareNum;
    }

    public void setShareNum(String shareNum) {
        ShareNum = shareNum;
    }

    public String getVideoIntro() {
        return VideoIntro;
    }

    public void setVideoIntro(String videoIntro) {
        VideoIntro = videoIntro;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getFocusNum() {
        return FocusNum;
    }

    public void setFocusNum(String focusNum) {
        FocusNum = focusNum;
    }

    public String getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(String commentNum) {
        CommentNum = commentNum;
    }

    public String getSubmitAdminID() {
        return SubmitAdminID;
    }

    public void setSubmitAdminID(String submitAdminID) {
        SubmitAdminID = submitAdminID;
    }

    /**
     * The boolean getter is isZan(), matching the field name, while the setter below is setZan.
     */
    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and a byte are written, with no file descriptors in the
        // Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString here matches a readString at the same position in the Parcel
        // constructor. Reordering one side without the other puts values into the wrong fields.
        dest.writeString(this.ID);
        dest.writeString(this.CreateTime);
        dest.writeString(this.VideoName);
        dest.writeString(this.UserGUID);
        dest.writeString(this.ShowNum);
        dest.writeString(this.ImgUrl);
        dest.writeString(this.VideoUrl);
        dest.writeString(this.GoodPoint);
        dest.writeString(this.ShareNum);
        dest.writeString(this.VideoIntro);
        dest.writeString(this.UserName);
        dest.writeString(this.UserIcon);
        dest.writeString(this.FocusNum);
        dest.writeString(this.CommentNum);
        dest.writeString(this.SubmitAdminID);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isZan ? (byte) 1 : (byte) 0);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit default
     * constructor. All strings start null and isZan starts false.
     */
    public VideoModel() {
    }

    /**
     * Protected, so code outside this package and its subclasses rebuilds instances through
     * CREATOR.
     */
    protected VideoModel(Parcel in) {
        this.ID = in.readString();
        this.CreateTime = in.readString();
        this.VideoName = in.readString();
        this.UserGUID = in.readString();
        this.ShowNum = in.readString();
        this.ImgUrl = in.readString();
        this.VideoUrl = in.readString();
        this.GoodPoint = in.readString();
        this.ShareNum = in.readString();
        this.VideoIntro = in.readString();
        this.UserName = in.readString();
        this.UserIcon = in.readString();
        this.FocusNum = in.readString();
        this.CommentNum = in.readString();
        this.SubmitAdminID = in.readString();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so true round-trips as
        // 1.
        this.isZan = in.readByte() != 0;
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in the order they
            // were written.
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new VideoModel[size];
        }
    };

}

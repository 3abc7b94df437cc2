package com.evnedor.android.library.video.model;

/**
 * One entry of a live channel's programme list (节目单): its name and the time it is on
 * (BeginTime, EndTime as yyyy/MM/dd HH:mm:ss), and the recording to play when it is over (VideoUrl,
 * empty when there is none).
 */
public class LiveProgrammeModel {
    private String ID;
    private String ProgramName;
    private String BeginTime;
    private String EndTime;
    private String VideoUrl;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String programName) {
        this.ProgramName = programName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        this.BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }
}

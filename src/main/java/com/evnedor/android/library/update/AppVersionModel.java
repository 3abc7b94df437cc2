package com.evnedor.android.library.update;

/**
 * The newest version of the app as the server names it: its version code (compared with the
 * manifest's versionCode), its name, what changed and where to get it.
 */
public class AppVersionModel {
    private String VersionCode;
    private String VersionName;
    private String UpdateContent;
    private String DownloadUrl;

    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public void setUpdateContent(String updateContent) {
        UpdateContent = updateContent;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }
}

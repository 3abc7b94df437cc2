/*
 * Groups six sections of VodModel items, each paired with a String title: Res, Active, Talk,
 * Project, Life and fun. Nothing links a title to its list beyond the shared prefix, so a section
 * can have its name set while its list is null, or the reverse. The class is neither Serializable
 * nor ORM-mapped. Its accessors store and return references without copying.
 */
package com.evnedor.xinzhuzhou.model;

import java.util.List;

public class VodModelIndex {
    private String ResName;
    /**
     * ResList here holds VodModel items, unlike HomeModel's ResList of HomeNewsModel.
     */
    private List<VodModel> ResList;
    private String ActiveName;
    private List<VodModel> ActiveList;
    private String TalkName;
    private List<VodModel> TalkList;
    private String ProjectName;
    private List<VodModel> ProjectList;
    private String LifeName;
    private List<VodModel> LifeList;
    /**
     * The last pair uses lower-case names, so its accessors are getFunName and getFunList, and a
     * field-name-based JSON mapping would expect the keys funName and funList.
     */
    private String funName;
    private List<VodModel> funList;

    public String getResName() {
        return ResName;
    }

    public void setResName(String resName) {
        ResName = resName;
    }

    public List<VodModel> getResList() {
        return ResList;
    }

    public void setResList(List<VodModel> resList) {
        ResList = resList;
    }

    public String getActiveName() {
        return ActiveName;
    }

    public void setActiveName(String activeName) {
        ActiveName = activeName;
    }

    public List<VodModel> getActiveList() {
        return ActiveList;
    }

    public void setActiveList(List<VodModel> activeList) {
        ActiveList = activeList;
    }

    public String getTalkName() {
        return TalkName;
    }

    public void setTalkName(String talkName) {
        TalkName = talkName;
    }

    public List<VodModel> getTalkList() {
        return TalkList;
    }

    public void setTalkList(List<VodModel> talkList) {
        TalkList = talkList;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public List<VodModel> getProjectList() {
        return ProjectList;
    }

    public void setProjectList(List<VodModel> projectList) {
        ProjectList = projectList;
    }

    public String getLifeName() {
        return LifeName;
    }

    public void setLifeName(String lifeName) {
        LifeName = lifeName;
    }

    public List<VodModel> getLifeList() {
        return LifeList;
    }

    public void setLifeList(List<VodModel> lifeList) {
        LifeList = lifeList;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public List<VodModel> getFunList() {
        return funList;
    }

    public void setFunList(List<VodModel> funList) {
        this.funList = funList;
    }
}

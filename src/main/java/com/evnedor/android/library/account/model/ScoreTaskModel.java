package com.evnedor.android.library.account.model;

/**
 * One score task as the server's task list names it: its code, name, the points one completion
 * earns, its rule text, and how often the user has done it today.
 */
public class ScoreTaskModel {
    private String TaskCode;
    private String TaskName;
    private String TaskScore;
    private String TaskContent;
    private String UserTaskDoneNum;

    public String getTaskCode() {
        return TaskCode;
    }

    public void setTaskCode(String taskCode) {
        TaskCode = taskCode;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public String getTaskScore() {
        return TaskScore;
    }

    public void setTaskScore(String taskScore) {
        TaskScore = taskScore;
    }

    public String getTaskContent() {
        return TaskContent;
    }

    public void setTaskContent(String taskContent) {
        TaskContent = taskContent;
    }

    public String getUserTaskDoneNum() {
        return UserTaskDoneNum;
    }

    public void setUserTaskDoneNum(String userTaskDoneNum) {
        UserTaskDoneNum = userTaskDoneNum;
    }
}

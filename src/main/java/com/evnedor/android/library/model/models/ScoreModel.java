package com.evnedor.android.library.model.models;

/**
 * A points task the user has just done (login, opening the app, watching a video...), posted on
 * the RxBus with the task's code for whoever awards the points.
 */
public class ScoreModel {
    private final String taskCode;

    public ScoreModel(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getTaskCode() {
        return taskCode;
    }
}

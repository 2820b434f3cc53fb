/*
 * Carries five independent string values through plain getters and setters, with no validation,
 * defaults or logic linking them; each field stays null until its setter is called.
 */
package com.miberen.local.video.pushnotifications;

import java.io.Serializable;

/**
 * Java serialization covers all five fields because none is transient; with no declared
 * serialVersionUID the runtime derives one from the class shape, so adding, removing or renaming
 * fields can stop older serialized copies from reading back.
 */
public class Activity implements Serializable {

    private String activityAPIParams;
    private String activityAPIUrl;
    private String activityName;
    private String activityParams;
    private String webUrl;


    public String getActivityAPIParams() {
        return activityAPIParams;
    }

    public void setActivityAPIParams(String activityAPIParams) {
        this.activityAPIParams = activityAPIParams;
    }


    public String getActivityAPIUrl() {
        return activityAPIUrl;
    }

    public void setActivityAPIUrl(String activityAPIUrl) {
        this.activityAPIUrl = activityAPIUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityParams() {
        return activityParams;
    }

    public void setActivityParams(String activityParams) {
        this.activityParams = activityParams;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}

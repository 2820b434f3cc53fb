/*
 * Describes an app by display name and package name, with an install timestamp held as a long, in
 * whatever unit the code that fills it uses.
 */
package com.miberen.local.video.other;

public class ExternalApp {
    private String name;
    private String packageName;
    private long installTs;

    public ExternalApp(String name, String packageName, long installTs) {
        this.name = name;
        this.packageName = packageName;
        this.installTs = installTs;
    }

    public long getInstallTs() {
        return installTs;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setInstallTs(long installTs) {
        this.installTs = installTs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}

package com.miberen.local.video.oldSdkPackage.ae.model;

/**
 * What every video template carries, whichever editor uses it: the listing data from the server
 * (name, package URL, cover, version stamp) and, once downloaded and unpacked, the package file,
 * the folder it was unpacked into and its sound track file.
 */
public abstract class AETemplateBase {

    private String name;
    private String url;
    private String iconPath;
    private String updatetime;
    private String zipFile;
    private String dataPath;
    private String musicPath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** URL of the template's package (zip). */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Cover picture: a URL, or a local file once known. */
    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /** Version stamp of the package; part of its file name so a newer one is downloaded again. */
    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /** The downloaded package file. */
    public String getZipFile() {
        return zipFile;
    }

    public void setZipFile(String zipFile) {
        this.zipFile = zipFile;
    }

    /** Folder the package was unpacked into; null until the package was read. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    /** The template's own sound track file, or null. */
    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }
}

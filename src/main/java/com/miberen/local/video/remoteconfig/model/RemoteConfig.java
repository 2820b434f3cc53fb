/*
 * Mutable holder for one remote configuration entry, pairing a key and a language with a
 * RemoteConfigValuePair value; fields stay null until their setters run.
 */
package com.miberen.local.video.remoteconfig.model;

public class RemoteConfig {
    private String key;
    private String language;
    private RemoteConfigValuePair value;

    public RemoteConfig(){

    }

    public String getKey() {
        return key;
    }

    public String getLanguage() {
        return language;
    }

    public RemoteConfigValuePair getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setValue(RemoteConfigValuePair value) {
        this.value = value;
    }

    /**
     * Key and language print in quotes, while the value prints through RemoteConfigValuePair's own
     * toString, so null fields show as null.
     */
    @Override
    public String toString() {
        return "RemoteConfig{" +
                "key='" + key + '\'' +
                ", language='" + language + '\'' +
                ", value=" + value +
                '}';
    }
}

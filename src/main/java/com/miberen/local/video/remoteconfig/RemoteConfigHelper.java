/*
 * Returns remote configuration strings by key and language from one shared map, which is loaded
 * from NavDBProvider on the first lookup or supplied directly through setConfigMap.
 */
package com.miberen.local.video.remoteconfig;

import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.appdb.NavDBProvider;

import java.util.HashMap;

public class RemoteConfigHelper {

    private static RemoteConfigHelper mHelper;
    private static final String TAG = RemoteConfigHelper.class.getSimpleName();
    private HashMap<String, String> map;

    private RemoteConfigHelper(){

    }

    /**
     * Lazily creates the single instance on first call, so every caller shares the same map.
     */
    public static RemoteConfigHelper getInstance(){
        if(mHelper==null){
            mHelper = new RemoteConfigHelper();
        }
        return mHelper;
    }

    public String getConfigValue(String key, String lang, String defaultValue){
        try{
            // The database is read only while the map is null, so a failed load is retried on the
            // next lookup, and a map set earlier through setConfigMap is used without touching the
            // database.
            if(map==null){
                NavDBProvider provider = new NavDBProvider();
                map = provider.getRemoteConfigs();
            }
        }catch (Exception e){
            Log.e(TAG, "Exception in getting values from db " + e);
        }
//      Look up the value for key and language; if not found, look up the "0" entry for the language; if still not found, return the default value
        if(map==null){
            return  defaultValue;
        }
        // Entries are keyed as key plus "~~" plus language, so key "update" with lang "en" looks
        // up "update~~en"; an empty stored value counts as missing.
        String value = map.get(key + "~~" + lang);
        if(!TextUtils.isEmpty(value)){
            return value;
        }
        value = map.get("0~~" + lang);
        if(!TextUtils.isEmpty(value)){
            return value;
        }
        return  defaultValue;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public void setConfigMap(HashMap<String, String> map){
        this.map = map;
    }
}

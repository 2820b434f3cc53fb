/*
 * The base context is wrapped with the saved app language, and the SDK is set up on creation.
 * Setup picks a storage folder, keeps its path, and passes it with the key and secret to SdkEntry.
 * FaceHandler and the language helper are initialized after that.
 */
package com.miberen.local.video.videoeditsdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.api.manager.ChangeLanguageHelper;
import com.miberen.local.video.utils.Utils;

import java.io.File;

public class AppImpl extends Application {

    private String mStrCustomPath;
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    @Override
    protected void attachBaseContext(Context base) {
        // The language wrap has to happen here because resources are resolved from this base
        // context.
        super.attachBaseContext(ChangeLanguageHelper.attachBaseContext(base, ChangeLanguageHelper.getAppLanguage(base))) ;
        MultiDex.install(this) ;
    }

    /**
     * This returns null until initializeSdk has run.
     */
    public String getCustomPath() {
        return mStrCustomPath;
    }

    public void initializeSdk() {
        SdkEntry.enableDebugLog(true);
        File file = getExternalFilesDirEx(this,"LocalReporter");
        String rootPath = file.getAbsolutePath();
        mStrCustomPath = rootPath;
        SdkEntry.initialize(this, rootPath, APP_KEY, APP_SECRET, new SdkHandler().getCallBack());
        FaceHandler.initialize(this);
    }

    /**
     * Folders are tried in order. The app-specific external folder is used if storage is mounted
     * and it is a directory. On Android 11 and later the fallback is Utils.getAppRootDirectory. On
     * older versions it is a folder named type under external storage. A fallback folder is not
     * created here.
     */
    private File getExternalFilesDirEx(Context context, String type) {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = context.getExternalFilesDir(type);
            if (file != null && file.isDirectory()) {
                return file;
            }
        }
        /**
         * Android 11及以上版本的处理方式
         */
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            file = new File(Utils.getAppRootDirectory(context,"LocalReporter"));
        } else {
            file = new File(Environment.getExternalStorageDirectory(), type);
        }

        return file;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initializeSdk();
        ChangeLanguageHelper.init(this)  ;
    }
}

/*
 * Shows at most one toast at a time. Each new toast, or a cancel call, cancels the one held in the
 * static field before replacing or clearing it.
 */
package com.miberen.local.video.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastMaster {

    private static Toast sToast;

    private ToastMaster(){}

    public static void cancelToast(){

        if(sToast != null){
            sToast.cancel();
        }
        sToast = null;

    }

    public static void setToast(Toast toast){
        if(sToast != null)
            sToast.cancel();
        sToast = toast;
    }

    public static void showToast(Context context, String message, int duration){

        // A null context returns silently and leaves any current toast showing.
        if(context == null)
            return;

        Toast toast = Toast.makeText(context,message,duration);
        setToast(toast);
        toast.show();

    }
}

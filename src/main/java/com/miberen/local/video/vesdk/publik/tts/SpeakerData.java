/*
 * Builds a new list of nine SpeakerModel entries on each call. Each entry pairs a fixed display
 * name and font_name with a style label read from the given Context's string resources. The list
 * order fixes the row positions SpeakerAdapter uses, and font_name is the value a tap reports to
 * the item listener.
 */
package com.miberen.local.video.vesdk.publik.tts;

import android.content.Context;

import com.miberen.local.video.vesdk.publik.R;

import java.util.ArrayList;

public class SpeakerData {


    public static ArrayList<SpeakerModel> getData(Context context) {
        ArrayList<SpeakerModel> data = new ArrayList<>();
        data.add(new SpeakerModel("思佳", context.getString(R.string.normal_woman_voic), "Sijia"));
        data.add(new SpeakerModel("艾达", context.getString(R.string.normal_man_voic), "Aida"));
        data.add(new SpeakerModel("思彤", context.getString(R.string.girl_voic), "Sitong"));
        data.add(new SpeakerModel("小北", context.getString(R.string.loli_voic), "Xiaobei"));
        data.add(new SpeakerModel("艾琪", context.getString(R.string.gentle_woman_voic), "Aiqi"));
        data.add(new SpeakerModel("翠姐", context.getString(R.string.north_woman_voic), "Cuijie"));
        data.add(new SpeakerModel("青青", context.getString(R.string.taiwan_woman_voic), "Qingqing"));
        data.add(new SpeakerModel("珊珊", context.getString(R.string.yueyu_woman_voic), "Shanshan"));
        data.add(new SpeakerModel("小玥", context.getString(R.string.sichaun_woman_voic), "Xiaoyue"));
        return data;
    }
}

/*
 * Base fragment that records when it was created and last updated, and keeps the Context it is
 * attached to and the AppContext singleton. It also offers no-op hooks that other fragments can
 * override: location updates, stopping a player, the current object, and a page name of "default".
 */
package com.miberen.local.video.home.common.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.miberen.local.video.appbase.AppContext;

import org.joda.time.DateTime;

public class MainFragment extends Fragment {

    public DateTime createdTs;

    public DateTime previousLoadTs;

    public DateTime updatedTs;

    public AppContext appContext;
    public Context context;

    public void locationUpdate(String lat, String lng) {

    }

    public DateTime getCreatedTs() {
        return createdTs;
    }

    public DateTime getPreviousLoadTs() {
        return previousLoadTs;
    }

    public DateTime getUpdatedTs() {
        return updatedTs;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null until the fragment is attached.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createdTs and updatedTs start equal to the creation time; previousLoadTs stays null
        // until setPreviousLoadTs is called.
        this.appContext = AppContext.getInstance();
        setCreatedTs(DateTime.now());
        setUpdatedTs(getCreatedTs());
    }

    public String getPageName() {
        return "default";
    }

    public void setCreatedTs(DateTime createdTs) {
        this.createdTs = createdTs;
    }

    public void setPreviousLoadTs(DateTime previousLoadTs) {
        this.previousLoadTs = previousLoadTs;
    }

    public void setUpdatedTs(DateTime updatedTs) {
        this.updatedTs = updatedTs;
    }

    public void stopPlayer() {

    }

    public Object getCurrentObject() {
        return null;
    }
}

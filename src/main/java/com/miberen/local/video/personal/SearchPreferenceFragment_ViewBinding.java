/*
 * Finds the search fragment's four required views (text field, suggestion list, keyword button and
 * hint label) in the given source view and writes them into its fields. Unbinding clears those
 * fields and may run only once.
 */
package com.miberen.local.video.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class SearchPreferenceFragment_ViewBinding implements Unbinder {
    private SearchPreferenceFragment target;

    @UiThread
    public SearchPreferenceFragment_ViewBinding(SearchPreferenceFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if its id is missing or holds a view of
        // another type.
        target.locationname = Utils.findRequiredViewAsType(source, R.id.searchtxt, "field 'locationname'", EditText.class);
        target.autoCompleteListView = Utils.findRequiredViewAsType(source, R.id.locations_list, "field 'autoCompleteListView'", ListView.class);
        target.btnKeyword = Utils.findRequiredViewAsType(source, R.id.btnKeywordSend, "field 'btnKeyword'", ImageView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'hintText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPreferenceFragment target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationname = null;
        target.autoCompleteListView = null;
        target.btnKeyword = null;
        target.hintText = null;
    }
}

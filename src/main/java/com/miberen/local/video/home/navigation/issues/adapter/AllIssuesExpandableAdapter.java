/*
 * Backs an ExpandableListView with one group per DistrictIssues in the supplied list, whose
 * children are the Issue objects returned by that district's getList. getGroupView fills a
 * recycled or newly inflated row with the district and state names, three totals formatted by
 * Util.shortCount, and an expand arrow picked from the expanded state and the night-mode
 * preference. Tapping a total logs an analytics event and opens LocationGenreActivity for that
 * district. The title and subtitle colour lists captured on first inflation are shared across all
 * rows and restore non-local rows. ChildViewHolder.setData binds a single Issue and opens
 * TagActivity on taps.
 */
package com.miberen.local.video.home.navigation.issues.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.DistrictIssues;
import com.miberen.local.video.community.model.Issue;
import com.miberen.local.video.detailed.LocationGenreActivity;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public  class AllIssuesExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Used for inflating rows, reading resources, launching screens and overriding transitions;
     * the inner holder class reads this same field.
     */
    private Activity activity;
    /**
     * Group positions index straight into this list; a null list yields zero groups.
     */
    private List<DistrictIssues> allIssues;
    /**
     * Sent as the analytics "origin" and as the "source.page" extra on every screen this adapter
     * opens.
     */
    private String pageName;
    /**
     * Filled only when a group row is first inflated, then reused to undo the blue local colouring
     * when a recycled row shows a non-local district.
     */
    private ColorStateList defaultTitleColors;
    private ColorStateList defaultSubtitleColors;

    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list appear once
     * the list view redraws.
     */
    public AllIssuesExpandableAdapter(Activity activity, List<DistrictIssues> allIssues, String pageName) {
        this.activity = activity;
        this.allIssues = allIssues;
        this.pageName = pageName;
    }

    @Override
    public int getGroupCount() {
        return allIssues != null ? allIssues.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty issue list counts as zero children, so the district row cannot expand; a
        // district with three issues reports 3.
        List<Issue> issuesList = allIssues.get(groupPosition).getList();
        if (issuesList != null && issuesList.size() != 0) {
            return issuesList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the district's Issue list, not the DistrictIssues itself.
        return allIssues.get(groupPosition).getList();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks the child up by position inside the same list that getChildrenCount measured.
        return allIssues.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; together with hasStableIds returning false, the list view does
        // not rely on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup group) {
        // A new row is inflated only when no recycled view is passed in; the default text colours
        // are read from that fresh, unstyled layout before any local colouring is applied.
        if (convertView == null) {
            LayoutInflater librarylayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = librarylayoutInflater.inflate(R.layout.test_series_single_item, null);
            defaultTitleColors = ((TextView) convertView.findViewById(R.id.title)).getTextColors();
            defaultSubtitleColors = ((TextView) convertView.findViewById(R.id.subtitle)).getTextColors();
        }
        // Group rows carry no holder, so each view is looked up again on every bind.
        final TextView titleView = (TextView) convertView.findViewById(R.id.title);
        TextView subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
        ImageView expandIcon = (ImageView) convertView.findViewById(R.id.expandicon);
        TextView votesCountView = (TextView) convertView.findViewById(R.id.questions_count);
        TextView votesTextView = (TextView) convertView.findViewById(R.id.questions_text);
        final TextView issuesCountView = (TextView) convertView.findViewById(R.id.issues_count);
        TextView issuesTextView = (TextView) convertView.findViewById(R.id.issues_text);
        TextView responsesCountView = (TextView) convertView.findViewById(R.id.responses_count);
        TextView responsesTextView = (TextView) convertView.findViewById(R.id.responses_text);
        // Declared final so the click listeners below capture the district for this position
        // rather than a later one.
        final DistrictIssues parent = allIssues.get(groupPosition);
        if (parent != null) {
            if (!TextUtils.isEmpty(parent.getDistrictName())) {
                // A local district with name X shows as X followed by the tab_local string in
                // parentheses, in blue; otherwise the plain name with the default colours.
                if (parent.isLocal()) {
                    titleView.setText(parent.getDistrictName() + "(" + activity.getResources().getString(R.string.tab_local) + ")");
                    titleView.setTextColor(activity.getResources().getColor(R.color.blue_color));
                } else {
                    titleView.setText(parent.getDistrictName());
                    titleView.setTextColor(defaultTitleColors);
                }

            } else
                titleView.setText("");

            // The state line takes the same blue-or-default colour as the title and is removed
            // from layout when the state name is empty.
            if (!TextUtils.isEmpty(parent.getStateName())) {
                if (parent.isLocal()) {
                    subtitleView.setTextColor(activity.getResources().getColor(R.color.blue_color));
                } else {
                    subtitleView.setTextColor(defaultSubtitleColors);
                }
                subtitleView.setText(parent.getStateName());
                subtitleView.setVisibility(View.VISIBLE);
            } else
                subtitleView.setVisibility(View.GONE);

            // Totals default to 0, so a missing district still shows zeros instead of the previous
            // row's numbers.
            int totalIssuesCount=0;
            int totalVotesCount=0;
            int totalResponsesCount=0;
            // Re-reads the same district as parent, guarded by an emptiness and bounds check.
            if (!CollectionUtils.isEmpty(allIssues) && groupPosition < allIssues.size()) {
                DistrictIssues districtIssues = allIssues.get(groupPosition);
                if (districtIssues != null) {
                    totalIssuesCount = districtIssues.getCount();
                    totalVotesCount = districtIssues.getTickets();
                    totalResponsesCount = districtIssues.getResponses();
                }
            }
            // Each total passes through Util.shortCount before display, and all three count/label
            // pairs are made visible on every bind.
            issuesCountView.setText(String.valueOf(Util.shortCount(totalIssuesCount)));
            issuesCountView.setVisibility(View.VISIBLE);
            issuesTextView.setVisibility(View.VISIBLE);

            votesCountView.setText(String.valueOf(Util.shortCount(totalVotesCount)));
            votesCountView.setVisibility(View.VISIBLE);
            votesTextView.setVisibility(View.VISIBLE);

            responsesCountView.setText(String.valueOf(Util.shortCount(totalResponsesCount)));
            responsesCountView.setVisibility(View.VISIBLE);
            responsesTextView.setVisibility(View.VISIBLE);

        }
        // The arrow shows only when the district has at least one issue, matching getChildrenCount
        // being non-zero.
        List<Issue> children = allIssues.get(groupPosition).getList();
        if (children != null && children.size() > 0) {
            expandIcon.setVisibility(View.VISIBLE);
        } else
            expandIcon.setVisibility(View.GONE);

        // Night mode 0 selects the _dark arrow drawables and any other value the _light ones; up
        // when expanded, down when collapsed.
        if (isExpanded) {
            if (CountrySharedPreference.getInstance().getNightMode() == 0)
                expandIcon.setImageResource(R.drawable.ic_arrow_up_dark);
            else
                expandIcon.setImageResource(R.drawable.ic_arrow_up_light);
        } else {
            if (CountrySharedPreference.getInstance().getNightMode() == 0)
                expandIcon.setImageResource(R.drawable.ic_arrow_down_dark);
            else
                expandIcon.setImageResource(R.drawable.ic_arrow_down_light);
        }


        // Listeners are reattached on each bind and replace those left by the row's previous
        // position.
        issuesCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The event is logged before the district id is checked, so a tap with no district
                // id is still recorded but opens nothing.
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("genre_activity"), bundle);
                Intent intent = new Intent(activity, LocationGenreActivity.class);
                // Navigation needs a district id; "location.type.id" is fixed at "10" and the
                // title extra names the metric tapped.
                if (!TextUtils.isEmpty(parent.getDistrictId())) {
                    intent.putExtra("key.title", activity.getResources().getString(R.string.issues));
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("location.type.id", "10");
                    intent.putExtra("location.id", parent.getDistrictId());
                    // Issues and votes both pass genre "29"; the responses listener passes "28"
                    // with the impact title.
                    intent.putExtra("genreid", "29");
                    activity.startActivity(intent);
                    // The custom open/close animation is skipped on notch devices.
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }

            }
        });

        // Same flow as the issues tap, with only the votes title changed.
        votesCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("genre_activity"), bundle);
                Intent intent = new Intent(activity, LocationGenreActivity.class);
                if (!TextUtils.isEmpty(parent.getDistrictId())) {
                    intent.putExtra("key.title", activity.getResources().getString(R.string.votes));
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("location.type.id", "10");
                    intent.putExtra("location.id", parent.getDistrictId());
                    intent.putExtra("genreid", "29");
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }

            }
        });

        // Same flow again, with the impact title and genre "28".
        responsesCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("genre_activity"), bundle);
                Intent intent = new Intent(activity, LocationGenreActivity.class);
                if (!TextUtils.isEmpty(parent.getDistrictId())) {
                    intent.putExtra("key.title", activity.getResources().getString(R.string.impact));
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("location.type.id", "10");
                    intent.putExtra("location.id", parent.getDistrictId());
                    intent.putExtra("genreid", "28");
                    activity.startActivity(intent);
                    if (!Util.isNotchDevice(activity)) {
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }

            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Child rows inflate tag_item only when no recycled view is supplied; otherwise the given
        // view is returned.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.tag_item, null);
            ChildViewHolder childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        try {
            DistrictIssues districtIssues = allIssues.get(groupPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Every child row is reported selectable, so the list view delivers child clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Non-static inner class, so setData reads the adapter's activity and pageName fields
     * directly.
     */
    private class ChildViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleTextView;
        TextView subTitleTextView;
        TextView votesCountView;
        TextView votesTextView;
        TextView issuesCountView;
        TextView issuesTextView;
        TextView responsesCountView;
        TextView responsesTextView;

        public ChildViewHolder(View itemView, Activity activity) {
            super(itemView);
            // Child layouts use the ids test_series_logo and sub_title, unlike the group layout's
            // subtitle.
            imageView = (ImageView) itemView.findViewById(R.id.test_series_logo);
            titleTextView = (TextView) itemView.findViewById(R.id.title);
            subTitleTextView = (TextView) itemView.findViewById(R.id.sub_title);
            votesCountView = (TextView) itemView.findViewById(R.id.questions_count);
            votesTextView = (TextView) itemView.findViewById(R.id.questions_text);
            issuesCountView = (TextView) itemView.findViewById(R.id.issues_count);
            issuesTextView = (TextView) itemView.findViewById(R.id.issues_text);
            responsesCountView = (TextView) itemView.findViewById(R.id.responses_count);
            responsesTextView = (TextView) itemView.findViewById(R.id.responses_text);

        }

        /**
         * districtId is captured by all four listeners and sent as "location.id"; issue must be
         * non-null, since its getters are called unguarded.
         */
        public void setData(final String districtId, final Issue issue) {
            // The image loads only when Utils.isValidContextForGlide accepts the activity; the
            // same placeholder is shown while loading and on error.
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .load(issue.getImageUrl())
                        .placeholder(R.drawable.ic_ca_test_profile_placeholder)
                        .error(R.drawable.ic_ca_test_profile_placeholder)
                        .into(imageView);
            }

            // An empty name leaves the title untouched, so a reused view keeps whatever title it
            // already had.
            if (!TextUtils.isEmpty(issue.getName()))
                titleTextView.setText(issue.getName());

            // The description line collapses with GONE when empty, so the row shrinks rather than
            // leaving a blank gap.
            if (!TextUtils.isEmpty(issue.getDescription())) {
                subTitleTextView.setText(issue.getDescription());
                subTitleTextView.setVisibility(View.VISIBLE);
            } else
                subTitleTextView.setVisibility(View.GONE);

            // Per-issue totals use the same shortCount formatting as the district row.
            issuesCountView.setText(Util.shortCount(issue.getCount()));
            issuesCountView.setVisibility(View.VISIBLE);
            issuesTextView.setVisibility(View.VISIBLE);

            votesCountView.setText(Util.shortCount(issue.getTickets()));
            votesCountView.setVisibility(View.VISIBLE);
            votesTextView.setVisibility(View.VISIBLE);

            responsesCountView.setText(Util.shortCount(issue.getResponses()));
            responsesCountView.setVisibility(View.VISIBLE);
            responsesTextView.setVisibility(View.VISIBLE);


            // Tapping the row opens TagActivity with both genres "28,29" and no "type" extra; all
            // four listeners require a non-empty issue id and log "tag_activity" first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    bundle.putString("action", "click");
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);
                    Intent intent = new Intent(activity, TagActivity.class);
                    if (!TextUtils.isEmpty(issue.getId())) {
                        intent.putExtra("tag.id", issue.getId());
                        intent.putExtra("text", issue.getDescription());
                        intent.putExtra("key.title", issue.getName());
                        intent.putExtra("image.url", issue.getImageUrl());
                        intent.putExtra("source.page", pageName);
                        intent.putExtra("location.type.id", "10");
                        intent.putExtra("location.id", districtId);
                        intent.putExtra("genreid", "28,29");
                        activity.startActivity(intent);
                        if (!Util.isNotchDevice(activity)) {
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }

                }
            });
            // Tapping the issues count narrows the genre to "29" and adds a "type" extra holding
            // the issues label.
            issuesCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    bundle.putString("action", "click");
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);
                    Intent intent = new Intent(activity, TagActivity.class);
                    if (!TextUtils.isEmpty(issue.getId())) {
                        intent.putExtra("tag.id", issue.getId());
                        intent.putExtra("text", issue.getDescription());
                        intent.putExtra("key.title", issue.getName());
                        intent.putExtra("source.page", pageName);
                        intent.putExtra("image.url", issue.getImageUrl());
                        intent.putExtra("location.type.id", "10");
                        intent.putExtra("location.id", districtId);
                        intent.putExtra("genreid", "29");
                        intent.putExtra("type", activity.getResources().getString(R.string.issues));
                        activity.startActivity(intent);
                        if (!Util.isNotchDevice(activity)) {
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }

                }
            });

            // The votes count also uses genre "29" and differs from the issues tap only in its
            // "type" label.
            votesCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    bundle.putString("action", "click");
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);
                    Intent intent = new Intent(activity, TagActivity.class);
                    if (!TextUtils.isEmpty(issue.getId())) {
                        intent.putExtra("tag.id", issue.getId());
                        intent.putExtra("text", issue.getDescription());
                        intent.putExtra("key.title", issue.getName());
                        intent.putExtra("image.url", issue.getImageUrl());
                        intent.putExtra("source.page", pageName);
                        intent.putExtra("location.type.id", "10");
                        intent.putExtra("location.id", districtId);
                        intent.putExtra("genreid", "29");
                        intent.putExtra("type", activity.getResources().getString(R.string.votes));
                        activity.startActivity(intent);
                        if (!Util.isNotchDevice(activity)) {
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }

                }
            });

            // The responses count uses genre "28" with the impact label as "type", mirroring the
            // group row's responses tap.
            responsesCountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    bundle.putString("action", "click");
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);
                    Intent intent = new Intent(activity, TagActivity.class);
                    if (!TextUtils.isEmpty(issue.getId())) {
                        intent.putExtra("tag.id", issue.getId());
                        intent.putExtra("text", issue.getDescription());
                        intent.putExtra("key.title", issue.getName());
                        intent.putExtra("image.url", issue.getImageUrl());
                        intent.putExtra("source.page", pageName);
                        intent.putExtra("location.type.id", "10");
                        intent.putExtra("location.id", districtId);
                        intent.putExtra("genreid", "28");
                        intent.putExtra("type", activity.getResources().getString(R.string.impact));
                        activity.startActivity(intent);
                        if (!Util.isNotchDevice(activity)) {
                            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                        }
                    }

                }
            });


        }

    }
}

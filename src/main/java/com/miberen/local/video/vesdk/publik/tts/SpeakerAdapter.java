/*
 * Backs a RecyclerView list of speakers, showing each model's style text and marking one row as
 * checked. The checked index lives in the inherited lastCheck. A tap moves that index, sets
 * isPlay, refreshes the old and new rows and passes the tapped model's font_name to the item
 * listener. When the checked row is bound while isPlay is true, its playing icon starts and is
 * kept in voisePlayingIcon, so setPlaying(false) and setVoiseCancel can later stop or cancel it
 * from outside.
 */
package com.miberen.local.video.vesdk.publik.tts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.adapter.BaseRVAdapter;
import com.miberen.local.video.vesdk.publik.ui.RoundRectDraweeView;
import com.miberen.local.video.vesdk.publik.ui.VoisePlayingIcon;

import java.util.ArrayList;
import java.util.List;

public class SpeakerAdapter extends BaseRVAdapter<SpeakerAdapter.SpeakerHolder> {
    private ArrayList<SpeakerModel> speakerModels = new ArrayList<>();
    /**
     * Every accepted tap sets this to true, and onBindViewHolder reads it for the checked row.
     * setCurrent changes it without refreshing any row, so the change shows only on the next bind.
     */
    private boolean isPlay;
    /**
     * The playing icon of the row most recently bound as checked while isPlay was true. It is null
     * until that happens.
     */
    private VoisePlayingIcon voisePlayingIcon;
    /**
     * Time of the last tap, accepted or ignored, used by the 300 ms double-tap filter.
     */
    private long lastTime;

    public void addAll(ArrayList<SpeakerModel> speakerModels) {
        // Clears first, so a null or empty argument leaves the adapter empty. lastCheck is not
        // reset here.
        this.speakerModels.clear();
        if (speakerModels != null && speakerModels.size() > 0) {
            this.speakerModels.addAll(speakerModels);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return speakerModels.size();
    }

    public int getLastCheck() {
        return lastCheck;
    }

    public void setCurrent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public void setPlaying(boolean isPlay) {

        // Only the false case acts, hiding and stopping the icon recorded during binding. Passing
        // true leaves every view as it is.
        if (!isPlay && voisePlayingIcon != null) {
            voisePlayingIcon.setVisibility(false);
            voisePlayingIcon.stop();
        }


    }

    public void setVoiseCancel() {
        if (voisePlayingIcon != null) {
            voisePlayingIcon.cancel();
        }
    }

    @Override
    public SpeakerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vepub_speaker_item, parent, false);
        ViewClickListener speakerlistener = new ViewClickListener();
        convertView.setOnClickListener(speakerlistener);
        // The listener is stored as the view's tag so each bind can reuse it and only update its
        // position.
        convertView.setTag(speakerlistener);
        SpeakerHolder staffHolder = new SpeakerHolder(convertView);
        return staffHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakerHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakerHolder holder, int position) {
        ViewClickListener itemClickListener = (ViewClickListener) holder.itemView.getTag();
        // The reused listener must get the current position, or a tap on a recycled view would
        // report the row it showed before.
        itemClickListener.setPosition(position);
        holder.speaker_voic.setOnClickListener(itemClickListener);
        holder.speaker_no.setOnClickListener(itemClickListener);
        holder.speaker_voic.setVisibility(View.VISIBLE);
        holder.speaker_no.setVisibility(View.GONE);
        holder.speaker_voic.setText(speakerModels.get(position).getStyle());

        // For the checked row, the icon is recorded and started if isPlay is set and hidden
        // otherwise. The row is marked checked in both cases.
        if (lastCheck == position) {
            if (isPlay) {
                voisePlayingIcon = holder.voise_playint_icon;
                holder.voise_playint_icon.setVisibility(View.VISIBLE);
                holder.voise_playint_icon.start();
                holder.voise_playint_icon.setVisibility(true);
                holder.speaker_drawe.setChecked(true);
            } else {
                holder.voise_playint_icon.setVisibility(View.GONE);
            }
            holder.speaker_drawe.setChecked(true);
        } else {
            holder.voise_playint_icon.setVisibility(View.GONE);
            holder.speaker_drawe.setChecked(false);
        }
    }

    class SpeakerHolder extends RecyclerView.ViewHolder {
        private RoundRectDraweeView speaker_drawe;
        private VoisePlayingIcon voise_playint_icon;
        private TextView speaker_voic;
        private ImageView speaker_no;

        SpeakerHolder(View view) {
            super(view);
            speaker_drawe = view.findViewById(R.id.speaker_drawe);
            voise_playint_icon = view.findViewById(R.id.voise_playint_icon);
            speaker_voic = view.findViewById(R.id.speaker_voic);
            speaker_no = view.findViewById(R.id.speaker_no);
        }
    }

    class ViewClickListener extends BaseItemClickListener {

        @Override
        public void onClick(View v) {
            //防止双击过快
            if ((System.currentTimeMillis() - lastTime) > 300) {
                isPlay = true;
                int position_last = lastCheck;
                lastCheck = position;
                // Both rows get a payload string, so the payload overload of onBindViewHolder
                // runs, and it hands straight on to super.
                notifyItemChanged(position, position + "");
                // A negative previous index is not refreshed.
                if (position_last >= 0) {
                    notifyItemChanged(position_last, position + "");
                }
                if (mOnItemClickListener != null) {
                    // The listener receives font_name, not the display name or the style label.
                    mOnItemClickListener.onItemClick(position, speakerModels.get(position).getFont_name());
                }
            }
            lastTime = System.currentTimeMillis();
        }
    }
}

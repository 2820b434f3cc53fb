/*
 * Holds one batch of conversations as Gson reads it from JSON and lets it pass between Android
 * components as a Parcelable. Only the fields marked @Expose map to the JSON keys etag,
 * nextBatchId and conversations. The Parcel constructor reads the fields in the order
 * writeToParcel writes them: etag, nextBatchId, then the typed conversation list. Changing one
 * order without the other scrambles the restored fields.
 */
package com.miberen.local.video.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagesResponse implements Parcelable {

	@Expose
	@SerializedName("etag")
	private String etag;

	@Expose
	@SerializedName("nextBatchId")
	private String nextBatchId;

	@Expose
	@SerializedName("conversations")
	private List<ConversationsModel> conversations;

	protected MessagesResponse(Parcel in) {
		etag = in.readString();
		nextBatchId = in.readString();
		// Each element is rebuilt through ConversationsModel.CREATOR, and a null list written by
		// writeTypedList is read back as null.
		conversations = in.createTypedArrayList(ConversationsModel.CREATOR);
	}

	public List<ConversationsModel> getConversations() {
		return conversations;
	}

	public String getEtag() {
		return etag;
	}

	public String getNextBatchId() {
		return nextBatchId;
	}

	public void setConversations(List<ConversationsModel> conversations) {
		this.conversations = conversations;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public void setNextBatchId(String nextBatchId) {
		this.nextBatchId = nextBatchId;
	}

	@Override
	public String toString() {
		return
			"MessagesResponse{" +
					"etag='" + etag + '\'' +
					", nextBatchId='" + nextBatchId + '\'' +
					", conversations=" + conversations +
					"}";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(etag);
		dest.writeString(nextBatchId);
		dest.writeTypedList(conversations);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	/**
	 * Parcelable requires this field to rebuild instances from a Parcel and to size arrays of
	 * them.
	 */
	public static final Creator<MessagesResponse> CREATOR = new Creator<MessagesResponse>() {
		@Override
		public MessagesResponse createFromParcel(Parcel in) {
			return new MessagesResponse(in);
		}

		@Override
		public MessagesResponse[] newArray(int size) {
			return new MessagesResponse[size];
		}
	};
}

/*
 * Counts reactions of one integer type and can be carried through a Parcel as two ints. Two
 * reactions are equal when their types match, whatever their counts, and the hash code is the type
 * itself. So in a hash set or map each type appears once, and it can be found with a new
 * Reaction(type) whose count is zero.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reaction implements Parcelable {
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("count")
    private int count;

    public Reaction() {
        //empty
    }

    public Reaction(final int type) {
        this.type = type;
    }

    public Reaction(final int type, final int count) {
        this.type = type;
        this.count = count;
    }

    /**
     * Subtracts one with no floor, so a count of 0 becomes -1.
     */
    public void decrement() {
        setCount(this.getCount() - 1);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Reaction.class != obj.getClass()) {
            return false;
        }
        final Reaction that = (Reaction) obj;
        // Count is not compared, so Reaction(1, 5) equals Reaction(1, 0).
        return this.type == that.type;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    /**
     * Adds one through setCount; at Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
     */
    public void increment() {
        setCount(this.getCount() + 1);
    }

    public void setCount(final int count) {
        this.count = count;
    }

    /**
     * Type feeds both equals and hashCode, so changing it while the object sits in a hash-based
     * collection leaves it filed under its old hash.
     */
    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Reaction{" +
                "type=" + type +
                ", count=" + count +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.count);
    }


    /**
     * Reads type, then count, matching writeToParcel.
     */
    protected Reaction(final Parcel in) {
        this.type = in.readInt();
        this.count = in.readInt();
    }

    public static final Creator<Reaction> CREATOR = new Creator<Reaction>() {
        @Override
        public Reaction createFromParcel(Parcel source) {
            return new Reaction(source);
        }

        @Override
        public Reaction[] newArray(int size) {
            return new Reaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

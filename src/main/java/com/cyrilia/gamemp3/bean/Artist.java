/*
 * Artist record passed between Android components as a Parcelable. The field constructor fills it
 * directly, writeToParcel flattens its four fields, and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package com.cyrilia.gamemp3.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Artist implements Parcelable {
    public long id;//ID
    public String name;//姓名
    public int albumCount;//专辑数量
    public int songCount;//歌曲数量

    public Artist(long id, String name, int albumCount, int songCount) {
        this.id = id;
        // A null name becomes "<unknown>" here, but the Parcel constructor keeps whatever string
        // was written.
        this.name = name == null ? "<unknown>" : name;
        this.albumCount = albumCount;
        this.songCount = songCount;
    }

    public Artist(Parcel in) {
        // Reads must follow the exact order writeToParcel uses (long, string, int, int).
        // Reordering either side shifts every later field.
        id = in.readLong();
        name = in.readString();
        albumCount = in.readInt();
        songCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(albumCount);
        dest.writeInt(songCount);
    }

    /**
     * Android needs this static CREATOR field to unparcel Artist instances and arrays.
     */
    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        @Override
        public Artist createFromParcel(Parcel source) {
            return new Artist(source);
        }

        @Override
        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };
}

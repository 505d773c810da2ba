// Stand-in for StarrySky's SongInfo (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One song of the player's queue. Two songs are equal when their ids are equal.
 */
public class SongInfo implements Parcelable {
    public String songId;
    // Local file path, or a playable URL.
    public String c;
    public String songName;
    public String artist;
    public String songCover;
    // Resolved play / download URL.
    public String g_4;
    // Duration in ms.
    public long i;
    // Page URL or media key.
    public String mediaId;
    public String sourceType;
    // Video (MV) flag.
    public boolean m;
    public String albumId;
    public String o;
    // Lyric / description text.
    public String p;
    public int trackIndex;
    private String album;
    private String size;

    public SongInfo() {
    }

    /**
     * True for a song stored on the device: its path {@code c} is an absolute file path.
     */
    public boolean c() {
        return c != null && c.startsWith("/");
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setPath(String path) {
        this.c = path;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void q(String songCover) {
        this.songCover = songCover;
    }

    public void setSongUrl(String songUrl) {
        this.g_4 = songUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.g_4 = downloadUrl;
    }

    public void setDuration(String duration) {
        this.i = Long.parseLong(duration);
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void v(String mediaId) {
        this.mediaId = mediaId;
    }

    public void u(String sourceType) {
        this.sourceType = sourceType;
    }

    public void n(String albumId) {
        this.albumId = albumId;
    }

    public void setDescription(String description) {
        this.p = description;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SongInfo)) return false;
        return Objects.equals(songId, ((SongInfo) other).songId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(songId);
    }

    private SongInfo(Parcel in) {
        songId = in.readString();
        c = in.readString();
        songName = in.readString();
        artist = in.readString();
        songCover = in.readString();
        g_4 = in.readString();
        i = in.readLong();
        mediaId = in.readString();
        sourceType = in.readString();
        m = in.readInt() != 0;
        albumId = in.readString();
        o = in.readString();
        p = in.readString();
        trackIndex = in.readInt();
        album = in.readString();
        size = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(c);
        dest.writeString(songName);
        dest.writeString(artist);
        dest.writeString(songCover);
        dest.writeString(g_4);
        dest.writeLong(i);
        dest.writeString(mediaId);
        dest.writeString(sourceType);
        dest.writeInt(m ? 1 : 0);
        dest.writeString(albumId);
        dest.writeString(o);
        dest.writeString(p);
        dest.writeInt(trackIndex);
        dest.writeString(album);
        dest.writeString(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}

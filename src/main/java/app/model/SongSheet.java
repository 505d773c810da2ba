package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so every field type, including those of the nested classes, must stay
 * serializable. ArrayList and String are.
 */
public class SongSheet implements Serializable {
    public int type;
    public String id;
    public String name;
    public ArrayList<SheetDetail> list;

    public static class SheetDetail implements Serializable {
        public String id;
        public String name;
        public String thumbnails;
        public String url;
        public int thumbnailsId;
        public ArrayList<SheetItem> songInfoList;
    }

    public static class SheetItem implements Serializable {
        public String name;
    }
}

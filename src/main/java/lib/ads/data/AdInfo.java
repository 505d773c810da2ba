package lib.ads.data;

/**
 * One app promoted by the cross-promo views. Entries come only from remote data.
 */
public class AdInfo {
    /**
     * Key for canShow and recordPackage; empty means never shown.
     */
    public String package_name;
    public String icon_url;
    public String title;
    public String description;
}

// Stand-in for the ad SDK's flags read by the content fetch and signal collection.
package unnamed;

public final class AdFlags {
    /** Name of the id resource under which a view carries the tag that excludes it from content fetch. */
    public static final Flag<String> CONTENT_TAG_ID_NAME = new Flag<>("gads:content_fetch_exclude_view_tag_id_name", "google_ads_content_tag");
    /** Device info signal timeout in milliseconds; 0 means none. */
    public static final Flag<Long> deviceSignalTimeout = new Flag<>("gads:device_info_signal_timeout_ms", 1000L);
}

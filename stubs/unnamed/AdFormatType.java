// Stand-in for the ad SDK's ad format enum, with the numeric id each format is sent as.
package unnamed;

public enum AdFormatType {
    AD_FORMAT_TYPE_UNSPECIFIED(0),
    BANNER(1),
    INTERSTITIAL(2),
    APP_OPEN(3);

    private final int id;

    AdFormatType(int id) {
        this.id = id;
    }

    /** Returns the format with this id, or null when no format has it. */
    public static AdFormatType fromId(int id) {
        for (AdFormatType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}

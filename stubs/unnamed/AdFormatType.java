// Stand-in for the ad SDK's ad format enum, with the numeric id each format is sent as.
package unnamed;

public enum AdFormatType {
    AD_FORMAT_TYPE_UNSPECIFIED(0),
    BANNER(1),
    INTERSTITIAL(2),
    APP_OPEN(3);

    private final int id;

    /** Reads an id as its format, as the SDK's lists of ad format ids hand it to TransformedList. */
    public static final Converter<Integer, AdFormatType> ID_CONVERTER = new Converter<Integer, AdFormatType>() {
        @Override
        public AdFormatType convert(Integer id) {
            AdFormatType converted = AdFormatType.fromId(id);
            // Ids with no matching format map to AD_FORMAT_TYPE_UNSPECIFIED, so convert never returns
            // null.
            if (converted == null) {
                converted = AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED;
            }
            return converted;
        }
    };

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

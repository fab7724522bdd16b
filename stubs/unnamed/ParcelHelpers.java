// Stand-in for the ad SDK's safe-parcel reader: each header int carries the field id in its low 16 bits
// and the field's size in bytes in its high 16 bits.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelHelpers {
    public static final class Reader {
        /** Reads the object's own header and returns the position where its fields end. */
        public static int validateHeader(Parcel parcel) {
            int header = parcel.readInt();
            return parcel.dataPosition() + size(header);
        }

        public static String readString(Parcel parcel, int header) {
            int end = parcel.dataPosition() + size(header);
            String value = parcel.readString();
            parcel.setDataPosition(end);
            return value;
        }

        public static void skipField(Parcel parcel, int header) {
            parcel.setDataPosition(parcel.dataPosition() + size(header));
        }

        public static void ensureAtEnd(Parcel parcel, int end) {
            if (parcel.dataPosition() != end) {
                throw new BadParcelableException("Parcel at " + parcel.dataPosition() + ", object ends at " + end);
            }
        }

        private static int size(int header) {
            return header >>> 16;
        }
    }
}

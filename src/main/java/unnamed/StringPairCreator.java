package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's fields end; the loop must not read past
        // it.
        int end = ParcelHelpers.Reader.validateHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header carry the field id; the full int is still passed
            // on so the reader can get the size.
            char c = (char) readInt;

            if (c == 1) {
                str = ParcelHelpers.Reader.readString(parcel, readInt);
            } else if (c == 2) {
                str2 = ParcelHelpers.Reader.readString(parcel, readInt);
            } else {
                // Unknown ids are skipped so that extra fields still parse; a field that never
                // appears leaves its string null.
                ParcelHelpers.Reader.skipField(parcel, readInt);
            }
        }
        ParcelHelpers.Reader.ensureAtEnd(parcel, end);
        return new StringPair(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}

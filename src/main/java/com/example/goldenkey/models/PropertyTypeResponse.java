/*
 * Wraps a list of PropertyType entries, each holding an id, a title and an integer check value.
 * PropertyType is Parcelable, so an entry can travel between Android components in a Bundle or
 * Intent. writeToParcel and the Parcel constructor must handle the three fields in the same order.
 */
package com.example.goldenkey.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// The property types response model.
public class PropertyTypeResponse {
    private ArrayList<PropertyType> payload;

    public ArrayList<PropertyType> getPayload() {
        return payload;
    }

    public static class PropertyType implements Parcelable {
        private String id;
        private String title;
        private int check;

        /**
         * Reads the fields in the order writeToParcel writes them: id, title, then check. A new
         * field has to be added to both methods at the same position.
         */
        protected PropertyType(Parcel in) {
            id = in.readString();
            title = in.readString();
            check = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeInt(check);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android calls CREATOR to rebuild single entries and arrays of them from a Parcel.
         */
        public static final Creator<PropertyType> CREATOR = new Creator<PropertyType>() {
            @Override
            public PropertyType createFromParcel(Parcel in) {
                return new PropertyType(in);
            }

            @Override
            public PropertyType[] newArray(int size) {
                return new PropertyType[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCheck() {
            return check;
        }

        /**
         * check is the only field with a setter, so callers can change it after the list is
         * loaded.
         */
        public void setCheck(int check) {
            this.check = check;
        }
    }
}

/*
 * Holds a list of countries under payload, each a Parcelable Countries_Model that can move between
 * Android components, plus a small Regions_Model that carries just a title. lat_loc and long_loc
 * stay Strings, so readers parse them to numbers themselves.
 */
package com.example.goldenkey.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// The countries response model.
public class Country_Response {
    private ArrayList<Countries_Model> payload;

    public ArrayList<Countries_Model> getPayload() {
        return payload;
    }

    public static class Countries_Model implements Parcelable {
        private String id;
        private String title;
        private String title_en;
        private String lat_loc;
        private String long_loc;

        /**
         * Reads the five Strings in the same order writeToParcel wrote them; reordering either
         * side alone shifts every value into the wrong field.
         */
        protected Countries_Model(Parcel in) {
            id = in.readString();
            title = in.readString();
            title_en = in.readString();
            lat_loc = in.readString();
            long_loc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(title_en);
            dest.writeString(lat_loc);
            dest.writeString(long_loc);
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field to rebuild a Countries_Model from a
         * Parcel and to allocate arrays of them.
         */
        public static final Creator<Countries_Model> CREATOR = new Creator<Countries_Model>() {
            @Override
            public Countries_Model createFromParcel(Parcel in) {
                return new Countries_Model(in);
            }

            @Override
            public Countries_Model[] newArray(int size) {
                return new Countries_Model[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public String getLat_loc() {
            return lat_loc;
        }

        public String getLong_loc() {
            return long_loc;
        }
    }

    public static class Regions_Model {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}

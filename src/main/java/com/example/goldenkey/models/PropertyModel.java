/*
 * Describes one property listing and makes it Parcelable, so a whole listing, its owner User, its
 * image list and its list of Advanced_Details can travel between Android components in one Parcel.
 * Every Parcelable here follows the same pattern: writeToParcel writes fields in a fixed order, a
 * protected constructor reads them back in that same order, and a public static CREATOR calls that
 * constructor. The nested Type_of_Business is also the package-details type in MyPackagesResponse.
 * Only favorate has a setter; every other field is read through its getter alone.
 */
package com.example.goldenkey.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// The property (listing) model.
public class PropertyModel implements Parcelable {
    /**
     * The listing fields are Strings, including price, views, lat_loc, long_loc and created_at, so
     * any maths, sorting or map use needs parsing first.
     */
    private String id;
    private String type_id;
    private String title;
    private String description;
    private String price;
    private String sale_rent;
    private String status;
    private String pending;
    /**
     * favorate is the only field with a setter, so its state can change on an existing object
     * without rebuilding the listing.
     */
    private String favorate;
    private String views;
    private String created_at;
    private String lat_loc;
    private String long_loc;
    /**
     * allowchat and allowphone are ints, moved with writeInt and readInt; they are 0 unless set.
     */
    private int allowchat;
    private int allowphone;
    /**
     * User must itself be Parcelable, since writeToParcel passes it to writeParcelable.
     */
    private User user;
    private ArrayList<Images_Model> images;
    private ArrayList<Advanced_Details> advanced_details;

    /**
     * Reads the 18 fields in exactly the order writeToParcel writes them: 13 Strings, two ints,
     * the User, then the two typed lists. Moving one read shifts every later field, so change both
     * methods together.
     */
    protected PropertyModel(Parcel in) {
        id = in.readString();
        type_id = in.readString();
        title = in.readString();
        description = in.readString();
        price = in.readString();
        sale_rent = in.readString();
        status = in.readString();
        pending = in.readString();
        favorate = in.readString();
        views = in.readString();
        created_at = in.readString();
        lat_loc = in.readString();
        long_loc = in.readString();
        allowchat = in.readInt();
        allowphone = in.readInt();
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored; a null user written there comes back as null.
        user = in.readParcelable(User.class.getClassLoader());
        // Each list is rebuilt through its element type's CREATOR; a null list written by
        // writeTypedList comes back null rather than empty.
        images = in.createTypedArrayList(Images_Model.CREATOR);
        advanced_details = in.createTypedArrayList(Advanced_Details.CREATOR);
    }

    /**
     * Appends fields in a fixed order that the Parcel constructor mirrors; a new field must go at
     * the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type_id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(sale_rent);
        dest.writeString(status);
        dest.writeString(pending);
        dest.writeString(favorate);
        dest.writeString(views);
        dest.writeString(created_at);
        dest.writeString(lat_loc);
        dest.writeString(long_loc);
        dest.writeInt(allowchat);
        dest.writeInt(allowphone);
        // flags is passed on so the nested User is written with the same flags as this listing.
        dest.writeParcelable(user, flags);
        dest.writeTypedList(images);
        dest.writeTypedList(advanced_details);
    }

    /**
     * Returns 0 because no field is a file descriptor; the nested Parcelables return 0 too.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR to rebuild a listing from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<PropertyModel> CREATOR = new Creator<PropertyModel>() {
        @Override
        public PropertyModel createFromParcel(Parcel in) {
            return new PropertyModel(in);
        }

        @Override
        public PropertyModel[] newArray(int size) {
            return new PropertyModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSale_rent() {
        return sale_rent;
    }

    public String getStatus() {
        return status;
    }

    public String getPending() {
        return pending;
    }

    public String getFavorate() {
        return favorate;
    }

    /**
     * A copy rebuilt from a Parcel keeps the value it had when writeToParcel ran; setting it later
     * on one object does not reach the other.
     */
    public void setFavorate(String favorate) {
        this.favorate = favorate;
    }

    public String getViews() {
        return views;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getLat_loc() {
        return lat_loc;
    }

    public String getLong_loc() {
        return long_loc;
    }

    public int getAllowchat() {
        return allowchat;
    }

    public int getAllowphone() {
        return allowphone;
    }

    /**
     * Returns null when no User was set or a null User was parcelled.
     */
    public User getUser() {
        return user;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show up in this object and in any
     * later writeToParcel.
     */
    public ArrayList<Images_Model> getImages() {
        return images;
    }

    /**
     * Also the stored list, not a copy; it is null when none was set or when null was parcelled.
     */
    public ArrayList<Advanced_Details> getAdvanced_details() {
        return advanced_details;
    }

    /**
     * Wraps one image String per element so the list can travel as a typed Parcelable list.
     */
    public static class Images_Model implements Parcelable {
        private String image;

        /**
         * One String in, one String out; this constructor and writeToParcel must stay in step.
         */
        protected Images_Model(Parcel in) {
            image = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(image);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Images_Model> CREATOR = new Creator<Images_Model>() {
            @Override
            public Images_Model createFromParcel(Parcel in) {
                return new Images_Model(in);
            }

            @Override
            public Images_Model[] newArray(int size) {
                return new Images_Model[size];
            }
        };

        public String getImage() {
            return image;
        }
    }

    /**
     * Holds two titles, title_en and title_ru; it is the element type of
     * Advanced_Details.facilties and the type of package_details in MyPackagesResponse.
     */
    public static class Type_of_Business implements Parcelable {
        private String title_en;
        private String title_ru;

        /**
         * Reads title_en then title_ru, the order writeToParcel uses; swapping either side alone
         * swaps the two titles.
         */
        protected Type_of_Business(Parcel in) {
            title_en = in.readString();
            title_ru = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title_en);
            dest.writeString(title_ru);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used both here and by Advanced_Details to rebuild the facilties list through
         * createTypedArrayList.
         */
        public static final Creator<Type_of_Business> CREATOR = new Creator<Type_of_Business>() {
            @Override
            public Type_of_Business createFromParcel(Parcel in) {
                return new Type_of_Business(in);
            }

            @Override
            public Type_of_Business[] newArray(int size) {
                return new Type_of_Business[size];
            }
        };

        /**
         * Returns null when the title was never set; no fallback to title_ru is made.
         */
        public String getTitle_en() {
            return title_en;
        }

        public String getTitle_ru() {
            return title_ru;
        }
    }

    // One element per property; every value is a String (0/1 flags are parsed by the screens).
    public static class Advanced_Details implements Parcelable {
        /**
         * 42 String fields follow, then the facilties list; their order here has no effect, but
         * the Parcel read and write orders must match each other.
         */
        private String ac;
        private String balacone;
        private String bathrooms;
        private String bed_rooms;
        private String cable_tv;
        private String ceiling_high;
        private String electric;
        private String flat_layout;
        private String floor;
        private String floor_of_flat;
        private String furnature;
        private String gas;
        private String heater;
        private String hotel_star;
        private String house_candition;
        private String internet;
        private String kind;
        private String kitchen;
        private String land_sq_m;
        private String Lving_Rooms;
        /**
         * max_price and min_price are Strings; parse them before comparing, since as text "900"
         * sorts after "1000".
         */
        private String max_price;
        private String min_price;
        private String number;
        private String parking;
        /**
         * renavation, renovation and revovation are three separate fields, each parcelled in its
         * own slot; none is copied into another.
         */
        private String renavation;
        private String renovation;
        private String revovation;
        private String rooms;
        private String sauna;
        /**
         * sewage and sewerage are likewise two distinct fields with their own getters.
         */
        private String sewage;
        private String sewerage;
        private String size;
        private String sq_m;
        private String summer_kitchen;
        private String summer_pool;
        /**
         * type_of_building1 and type_of_building2 are kept apart and parcelled in that order.
         */
        private String type_of_building1;
        private String type_of_building2;
        private String type_of_candition;
        private String type_of_house;
        private String water;
        private String winter_swimming_pool;
        private String year_of_building;
        /**
         * Read and written last, after all 42 Strings, through Type_of_Business.CREATOR.
         */
        private ArrayList<Type_of_Business> facilties;

        /**
         * Reads 42 Strings and then the facilties list in the same sequence writeToParcel writes
         * them; with this many same-typed fields, one misplaced line silently shifts values into
         * neighbours, for example ceiling_high landing in electric.
         */
        protected Advanced_Details(Parcel in) {
            ac = in.readString();
            balacone = in.readString();
            bathrooms = in.readString();
            bed_rooms = in.readString();
            cable_tv = in.readString();
            ceiling_high = in.readString();
            electric = in.readString();
            flat_layout = in.readString();
            floor = in.readString();
            floor_of_flat = in.readString();
            furnature = in.readString();
            gas = in.readString();
            heater = in.readString();
            hotel_star = in.readString();
            house_candition = in.readString();
            internet = in.readString();
            kind = in.readString();
            kitchen = in.readString();
            land_sq_m = in.readString();
            Lving_Rooms = in.readString();
            max_price = in.readString();
            min_price = in.readString();
            number = in.readString();
            parking = in.readString();
            renavation = in.readString();
            renovation = in.readString();
            revovation = in.readString();
            rooms = in.readString();
            sauna = in.readString();
            sewage = in.readString();
            sewerage = in.readString();
            size = in.readString();
            sq_m = in.readString();
            summer_kitchen = in.readString();
            summer_pool = in.readString();
            type_of_building1 = in.readString();
            type_of_building2 = in.readString();
            type_of_candition = in.readString();
            type_of_house = in.readString();
            water = in.readString();
            winter_swimming_pool = in.readString();
            year_of_building = in.readString();
            // createTypedArrayList returns null when writeTypedList was given null, so
            // getFacilties can return null even after a round trip.
            facilties = in.createTypedArrayList(Type_of_Business.CREATOR);
        }

        /**
         * Writes fields in the constructor's order; a new field must be added at the same position
         * in both methods or every later value shifts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ac);
            dest.writeString(balacone);
            dest.writeString(bathrooms);
            dest.writeString(bed_rooms);
            dest.writeString(cable_tv);
            dest.writeString(ceiling_high);
            dest.writeString(electric);
            dest.writeString(flat_layout);
            dest.writeString(floor);
            dest.writeString(floor_of_flat);
            dest.writeString(furnature);
            dest.writeString(gas);
            dest.writeString(heater);
            dest.writeString(hotel_star);
            dest.writeString(house_candition);
            dest.writeString(internet);
            dest.writeString(kind);
            dest.writeString(kitchen);
            dest.writeString(land_sq_m);
            dest.writeString(Lving_Rooms);
            dest.writeString(max_price);
            dest.writeString(min_price);
            dest.writeString(number);
            dest.writeString(parking);
            dest.writeString(renavation);
            dest.writeString(renovation);
            dest.writeString(revovation);
            dest.writeString(rooms);
            dest.writeString(sauna);
            dest.writeString(sewage);
            dest.writeString(sewerage);
            dest.writeString(size);
            dest.writeString(sq_m);
            dest.writeString(summer_kitchen);
            dest.writeString(summer_pool);
            dest.writeString(type_of_building1);
            dest.writeString(type_of_building2);
            dest.writeString(type_of_candition);
            dest.writeString(type_of_house);
            dest.writeString(water);
            dest.writeString(winter_swimming_pool);
            dest.writeString(year_of_building);
            // The list goes last; a null list is written as a marker that reads back as null.
            dest.writeTypedList(facilties);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Also used by the PropertyModel constructor to rebuild the advanced_details list.
         */
        public static final Creator<Advanced_Details> CREATOR = new Creator<Advanced_Details>() {
            @Override
            public Advanced_Details createFromParcel(Parcel in) {
                return new Advanced_Details(in);
            }

            @Override
            public Advanced_Details[] newArray(int size) {
                return new Advanced_Details[size];
            }
        };

        /**
         * Each getter returns its String unparsed; an absent value is null, not an empty string or
         * "0".
         */
        public String getAc() {
            return ac;
        }

        public String getBalacone() {
            return balacone;
        }

        public String getBathrooms() {
            return bathrooms;
        }

        public String getBed_rooms() {
            return bed_rooms;
        }

        public String getCable_tv() {
            return cable_tv;
        }

        public String getCeiling_high() {
            return ceiling_high;
        }

        public String getElectric() {
            return electric;
        }

        public String getFlat_layout() {
            return flat_layout;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloor_of_flat() {
            return floor_of_flat;
        }

        public String getFurnature() {
            return furnature;
        }

        public String getGas() {
            return gas;
        }

        public String getHeater() {
            return heater;
        }

        public String getHotel_star() {
            return hotel_star;
        }

        public String getHouse_candition() {
            return house_candition;
        }

        public String getInternet() {
            return internet;
        }

        public String getKind() {
            return kind;
        }

        public String getKitchen() {
            return kitchen;
        }

        public String getLand_sq_m() {
            return land_sq_m;
        }

        public String getLving_Rooms() {
            return Lving_Rooms;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getNumber() {
            return number;
        }

        public String getParking() {
            return parking;
        }

        public String getRenavation() {
            return renavation;
        }

        public String getRenovation() {
            return renovation;
        }

        public String getRevovation() {
            return revovation;
        }

        /**
         * rooms, bed_rooms, bathrooms and Lving_Rooms are separate Strings; none is computed from
         * the others.
         */
        public String getRooms() {
            return rooms;
        }

        public String getSauna() {
            return sauna;
        }

        public String getSewage() {
            return sewage;
        }

        public String getSewerage() {
            return sewerage;
        }

        /**
         * size, sq_m and land_sq_m are separate fields; no conversion or total links them.
         */
        public String getSize() {
            return size;
        }

        public String getSq_m() {
            return sq_m;
        }

        public String getSummer_kitchen() {
            return summer_kitchen;
        }

        public String getSummer_pool() {
            return summer_pool;
        }

        public String getType_of_building1() {
            return type_of_building1;
        }

        public String getType_of_building2() {
            return type_of_building2;
        }

        public String getType_of_candition() {
            return type_of_candition;
        }

        public String getType_of_house() {
            return type_of_house;
        }

        public String getWater() {
            return water;
        }

        public String getWinter_swimming_pool() {
            return winter_swimming_pool;
        }

        public String getYear_of_building() {
            return year_of_building;
        }

        /**
         * Returns the list itself, so edits by a caller show up in this object and in any later
         * parcel write.
         */
        public ArrayList<Type_of_Business> getFacilties() {
            return facilties;
        }
    }
}

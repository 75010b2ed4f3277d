/*
 * Holds a user's profile fields, API token and password, and implements Parcelable so a User can
 * be passed in a Bundle or Intent. writeToParcel and the Parcel constructor handle all eight
 * fields in one fixed order, and the two must stay matched. Only type, token and password have
 * setters; the other fields have none.
 */
package com.example.goldenkey.models;

import android.os.Parcel;
import android.os.Parcelable;

// The user model (logged-in user, property owner, chat partner).
public class User implements Parcelable {
    private String id;
    private String name;
    private String phone;
    private String image;
    private String type;
    private String created_at;
    private String token;
    private String password;

    /**
     * Lets a User be created empty and then filled through the setters; reflection-based parsers
     * can also use it.
     */
    public User() {
    }

    /**
     * Reads the fields in writeToParcel's order. Swapping two lines here would, for example, put
     * the phone into name without any error.
     */
    protected User(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        image = in.readString();
        type = in.readString();
        created_at = in.readString();
        token = in.readString();
        password = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(image);
        dest.writeString(type);
        dest.writeString(created_at);
        // The token and password are written into the parcel along with the profile fields.
        dest.writeString(token);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild User objects and arrays from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * password has a setter but no getter in this class.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}

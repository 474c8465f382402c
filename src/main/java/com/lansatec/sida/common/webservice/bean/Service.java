/*
 * Parcelable data for a service, plus helpers that turn its type code into a duration. Type codes
 * 1 to 4 map to 15, 30, 45 and 60 minutes. getTime returns the matching label and getSecond
 * returns the length in seconds; any other code gives an empty label or 0 seconds.
 */
package com.lansatec.sida.common.webservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable; content, id, type and price all cross a parcel.
 */
public class Service implements Parcelable{

    public String content;
    public int id;
    public int type;
    public double price;

    /**
     * Reads this object's type: type 2 gives "30分钟", while type 7 matches no case and gives "".
     */
    public String getTime() {
        String time = "";
        switch (type) {
            case 1:
                time = "15分钟";
                break;
            case 2:
                time = "30分钟";
                break;
            case 3:
                time = "45分钟";
                break;
            case 4:
                time = "60分钟";
                break;
        }

        return time;
    }

    /**
     * Same mapping for callers that hold only the code; appending to the empty start string gives
     * the same result as assigning.
     */
    public static String getTime(int type) {
        String time = "";
        switch (type) {
            case 1:
                time += "15分钟";
                break;
            case 2:
                time += "30分钟";
                break;
            case 3:
                time += "45分钟";
                break;
            case 4:
                time += "60分钟";
                break;
        }

        return time;
    }

    /**
     * Type 3 gives 45 * 60 = 2700 seconds; unknown codes give 0.
     */
    public static long getSecond(int type) {
        long time = 0;
        switch (type) {
            case 1:
                time = 15 * 60;
                break;
            case 2:
                time = 30 * 60;
                break;
            case 3:
                time = 45 * 60;
                break;
            case 4:
                time = 60 * 60;
                break;
        }
        return time;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    // content, id, type and price are written to the parcel
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor must read these four values in this same order and with the same
        // types, or the fields come back shifted.
        parcel.writeString(content);
        parcel.writeInt(id);
        parcel.writeInt(type);
        parcel.writeDouble(price);
    }
    /**
     * Declared explicitly because writing the Parcel constructor removes the implicit no-argument
     * one.
     */
    public Service(){}

    /**
     * Android looks up this public static CREATOR field to rebuild a Service from a Parcel.
     */
    public static final Parcelable.Creator<Service> CREATOR=new Parcelable.Creator<Service>(){

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }

        @Override
        public Service createFromParcel(Parcel parcel) {
            return new Service(parcel);
        }
    };

    public Service(Parcel parcel){
        content=parcel.readString();
        id=parcel.readInt();
        type=parcel.readInt();
        price=parcel.readDouble();
    }
}

/*
 * Plain mutable holder for a radio type, home country and network codes, a carrier name, a
 * considerIp string and a list of CellTowersModel entries. The fields are public and also have
 * getters and setters, so callers may use either.
 */
package com.miberen.local.video.location;

import java.util.ArrayList;
import java.util.List;

public class CellIdLocationsModel {

    public String carrier;
    /**
     * Starts as an empty list, so getCellTowers returns a usable list until a caller sets null.
     */
    public List<CellTowersModel> cellTowers = new ArrayList<>();
    public String considerIp;
    public String homeMobileCountryCode;
    public String homeMobileNetworkCode;
    public String radioType;

    public String getCarrier() {
        return carrier;
    }

    public List<CellTowersModel> getCellTowers() {
        return cellTowers;
    }

    public String getConsiderIp() {
        return considerIp;
    }

    public String getHomeMobileCountryCode() {
        return homeMobileCountryCode;
    }

    public String getHomeMobileNetworkCode() {
        return homeMobileNetworkCode;
    }

    public String getRadioType() {
        return radioType;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Stores the given list reference; later changes to that list show up here.
     */
    public void setCellTowers(List<CellTowersModel> cellTowers) {
        this.cellTowers = cellTowers;
    }

    public void setConsiderIp(String considerIp) {
        this.considerIp = considerIp;
    }

    public void setHomeMobileCountryCode(String homeMobileCountryCode) {
        this.homeMobileCountryCode = homeMobileCountryCode;
    }

    public void setHomeMobileNetworkCode(String homeMobileNetworkCode) {
        this.homeMobileNetworkCode = homeMobileNetworkCode;
    }

    public void setRadioType(String radioType) {
        this.radioType = radioType;
    }

}

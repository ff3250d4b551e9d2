/*
 * Plain holder for the six parts of an address that getLocation() works with, from nation down to
 * street number. Every field starts null and changes only through its setter. The class does no
 * checks or normalisation of its own, so empty or missing parts stay as they were set.
 */
package com.iflytek.hydra.framework.plugin.additional.geo;

/**
 * An address for getLocation().
 */
public class AddressParams {

    private String nation;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * The street number is kept as text, so values that are not purely numeric pass through
     * unchanged.
     */
    private String streetNum;

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }
}

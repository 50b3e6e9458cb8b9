package com.bravimex.ir2.common.data.bean.device;

import java.io.Serializable;

/**
 * A cooker the user has found or added. Two entries with the same address are the same device.
 */
public class Device implements Serializable {
    private String address;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && address != null && address.equals(((Device) o).address);
    }

    @Override
    public int hashCode() {
        return address == null ? 0 : address.hashCode();
    }
}

/*
 * Holds a date string and three integer counts for milk, fruit and vegetables, read and written
 * through plain getters and setters.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class DietFruitVegMilkModel {
    String strDate;
    /**
     * These int fields default to 0 when never set, so a zero count looks the same as a missing
     * one.
     */
    int milk,fruit,veg;

    public int getFruit() {
        return fruit;
    }

    public int getMilk() {
        return milk;
    }

    public String getStrDate() {
        return strDate;
    }

    public int getVeg() {
        return veg;
    }

    public void setFruit(int fruit) {
        this.fruit = fruit;
    }

    public void setMilk(int milk) {
        this.milk = milk;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public void setVeg(int veg) {
        this.veg = veg;
    }
}

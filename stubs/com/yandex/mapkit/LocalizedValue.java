// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit;

public class LocalizedValue {
    private double value;
    private String text;

    public LocalizedValue() {
    }

    public LocalizedValue(double value, String text) {
        this.value = value;
        this.text = text;
    }

    public double getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}

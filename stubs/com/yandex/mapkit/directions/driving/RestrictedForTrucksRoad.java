// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit.directions.driving;

public class RestrictedForTrucksRoad {
}

// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

public class SuggestOptions {
}
